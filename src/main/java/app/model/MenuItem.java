package app.model;

/**
 * A main-menu entry. MenuAdapter loads icon as a drawable, shows limit as badge text, and hides the
 * badge when limit is 100.
 */
public class MenuItem {

    public String label;
    public int icon;
    public Class target;
    public int limit;

    public MenuItem(String label, int icon, Class target, int limit) {
        this.label = label;
        this.icon = icon;
        this.target = target;
        this.limit = limit;
    }

    public int getIcon() {
        return icon;
    }

    public int getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public Class getTarget() {
        return target;
    }

}
