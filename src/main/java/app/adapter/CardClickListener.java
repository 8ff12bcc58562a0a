/*
 * Handles a tap on one offer card by shaking the tapped card with the adapter's shared animation
 * and then asking the purchase screen to confirm the offer.
 */
package app.adapter;

import android.view.View;

public class CardClickListener implements View.OnClickListener {
    public final CardAdapter.CardViewHolder holder;
    public final CardAdapter adapter;
    public final int position;

    public CardClickListener(CardAdapter adapter, CardAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.cardView.startAnimation(adapter.shakeAnimation);
        // The position was captured at bind time, so it indexes the same offers list the card was
        // drawn from.
        adapter.activity.showConfirmDialog(adapter.offers.data.get(position));
    }
}
