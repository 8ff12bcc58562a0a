package app.model;

/**
 * A main-menu entry. MenuAdapter loads limit as the icon, shows id as badge text, and hides the
 * badge when id is 100.
 */
public class MenuItem {

    public String label;
    public int limit;
    public Class target;
    public int id;

    public MenuItem(String label, int limit, Class target, int id) {
        this.label = label;
        this.limit = limit;
        this.target = target;
        this.id = id;
    }

    public int getLimit() {
        return limit;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Class getTarget() {
        return target;
    }

}
