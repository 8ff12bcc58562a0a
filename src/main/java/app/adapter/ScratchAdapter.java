/*
 * Shows a fixed set of nine scratch cards with no per-card data. Binding only attaches a
 * ScratchClickListener that carries the card's position, and a tap is handed to the scratch
 * activity's dialog. The card's look comes from the layout alone, so nothing else is reset when a
 * holder is rebound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.ScratchActivity;

public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.ScratchViewHolder> {

    public ScratchActivity activity;
    public LayoutInflater inflater;

    public ScratchAdapter(ScratchActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at nine, so the positions passed on a tap range from 0 to 8.
        return 9;
    }

    @Override
    public void onBindViewHolder(final ScratchViewHolder scratchViewHolder, final int i) {
        scratchViewHolder.cardView.setOnClickListener(new ScratchClickListener(this, i));
    }

    @Override
    public ScratchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_scratchcard, viewGroup, false);
        return new ScratchViewHolder(view);
    }

    class ScratchViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;

        public ScratchViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

}
