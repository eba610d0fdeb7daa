// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library-internal); only what callers use.
package app.menu;

public class MenuModel {
}
