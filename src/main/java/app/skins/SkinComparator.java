/*
 * Orders skins by number when both labels are numeric and by label, ignoring case, when neither
 * is; view.active flips the direction.
 */
package app.skins;

import java.util.Comparator;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.FridayNightAllItemsView;

public class SkinComparator implements Comparator<Skin> {
    public final FridayNightAllItemsView view;

    public SkinComparator(FridayNightAllItemsView view) {
        this.view = view;
    }

    @Override
    public final int compare(Skin skin1, Skin skin2) {
        // the active flag swaps which skin is compared against which
        Skin a = view.active ? skin1 : skin2;
        Skin b = view.active ? skin2 : skin1;

        // With active true, numbers 3 and 7 give Integer.compare(7, 3) = 1, so the order is
        // descending with non-numeric labels first. With active false, the order is ascending with
        // numeric labels first.
        if (a.numeric && b.numeric) return Integer.compare(b.number, a.number);
        else if (!a.numeric && !b.numeric) return b.label.compareToIgnoreCase(a.label);
        else if (!a.numeric && b.numeric) return -1;
        else return 1;
    }
}
