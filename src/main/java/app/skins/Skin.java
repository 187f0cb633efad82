/*
 * Holds a skin's lookup key and display label; when the label parses as an int, numeric is set and
 * number holds that value for sorting.
 */
package app.skins;

public class Skin {
    public String key, label;

    public boolean numeric;

    public int number;

    /**
     * A counter of 4 gives key "4", label "5", number 5 and numeric true.
     */
    public Skin(int counter) {
        this.key = String.valueOf(counter);
        this.label = String.valueOf(counter + 1);

        try {
            this.number = Integer.parseInt(this.label);
            this.numeric = true;
        } catch (NumberFormatException ignored) {
        }
    }

    public Skin(String key, String label) {
        this.key = key;
        this.label = label;

        try {
            this.number = Integer.parseInt(label);
            this.numeric = true;
        } catch (NumberFormatException ignored) {
        }
    }
}
