// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library-internal, obfuscated i.l_2); only what callers use.
package i;

public class l_2 {
}
