/*
 * Integer ids for five menu resources, numbered consecutively from menu_hide to menu_type.
 */
package app.resourceids;

public final class MenuIds {
    public static final int menu_hide = 2131623936;
    public static final int menu_main = 2131623937;
    public static final int menu_main_with_hide = 2131623938;
    public static final int menu_sort = 2131623939;
    public static final int menu_type = 2131623940;
}
