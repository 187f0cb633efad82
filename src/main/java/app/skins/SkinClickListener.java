/*
 * Handles a tap on a skin row. When the adapter has a listener, it checks connectivity through the
 * listener's view and shows an alert when offline. When online, it starts a SkinDownloadTask for
 * the tapped skin using the view's cache directory.
 */
package app.skins;

import android.view.View;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.FridayNightAllItemsView;

public class SkinClickListener implements View.OnClickListener {
    public final SkinAdapter adapter;
    public final Skin skin;

    public SkinClickListener(SkinAdapter adapter, Skin skin) {
        this.adapter = adapter;
        this.skin = skin;
    }

    @Override
    public final void onClick(View v) {
        SkinAdapter.SkinSelectionListener listener = this.adapter.listener;
        if (listener != null) {
            if (!SkinUtils.isOnline(((FridayNightAllItemsView.AllItemsSelectionListener) listener).allItemsView)) {
                FridayNightAllItemsView.showAlert(((FridayNightAllItemsView.AllItemsSelectionListener) listener).allItemsView, "No internet connection available");
            } else {
                FridayNightAllItemsView view = ((FridayNightAllItemsView.AllItemsSelectionListener) listener).allItemsView;
                // Each tap creates and executes a new inner task built through the view instance.
                view.new SkinDownloadTask(skin, view.getCacheDir()).execute();
            }
        }
    }
}
