// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (the type of the package-private field); only what callers use.
package widget;

public interface MenuItemClickListener {
}
