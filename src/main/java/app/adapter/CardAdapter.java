/*
 * Shows a list of offers from an OffersResponse as cards in a RecyclerView, each with an image
 * loaded by Glide, a title and a text line. onCreateViewHolder inflates the card layout and caches
 * its views in a CardViewHolder, and onBindViewHolder fills them for one position and attaches a
 * CardClickListener. That listener reads the adapter's public activity, offers and shakeAnimation
 * fields, so click handling shares the adapter's state. The item count is the size of offers.data,
 * so that list must be non-null before the adapter is attached.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

import app.response.OffersResponse;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    public PurchaseActivity activity;
    public LayoutInflater inflater;
    public OffersResponse offers;
    /**
     * Loaded once in the constructor and reused by every card's click listener.
     */
    public Animation shakeAnimation;

    public CardAdapter(PurchaseActivity activity, OffersResponse offers) {
        this.activity = activity;
        this.offers = offers;
        inflater = LayoutInflater.from(activity);
        shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
    }

    @Override
    public int getItemCount() {
        return offers.data.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, final int i) {
        // Until the remote image arrives, the placeholder shows a bundled drawable; centerCrop
        // fills the icon view and crops what overflows.
        Glide.with(this.activity).load(offers.data.get(i).imageUrl).centerCrop().placeholder(R.drawable.offer4).into(cardViewHolder.iconView);
        cardViewHolder.typeText.setText(offers.data.get(i).title);
        cardViewHolder.coinsText.setText(offers.data.get(i).text);

        // A new listener is made on each bind so that it carries the current position, which
        // replaces the old listener on a recycled holder.
        cardViewHolder.cardView.setOnClickListener(new CardClickListener(this, cardViewHolder, i));
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_draw_card, viewGroup, false);
        return new CardViewHolder(view);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView typeText;
        public TextView coinsText;
        public CardView cardView;

        public CardViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.img_icon);
            typeText = itemView.findViewById(R.id.txt_type);
            coinsText = itemView.findViewById(R.id.txt_coins);
            cardView = itemView.findViewById(R.id.ll_menu);
        }
    }

}
