/*
 * Holds a menu entry's title, nesting level, and enabled and selected flags, with plain getters
 * and setters that perform no checks.
 */
package app.core;

public class MenuItem2 {
    private boolean enabled;
    public boolean selected = false;
    private String title;
    private int level;
    public MenuItem2(String title , int level){
        // New items start disabled and unselected; selected can also be written directly, because
        // it is a public field.
        enabled = false;
        this.title = title;
        this.level = level;
    }
    public void setLevel(int level){
        this.level = level;
    }
    public int getLevel(){
        return level;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
    public boolean isSelected(){
        return selected;
    }
    public String getTitle(){
        return title;
    }
    public void setSelected(boolean selected){
        this.selected = selected;
    }
    public boolean isEnabled(){
        return enabled;
    }

}
