/*
 * Shows the main menu as a RecyclerView of MenuItem entries, each with an icon, a label and an
 * optional limit badge. onBindViewHolder fills one row and attaches a MenuClickListener, which
 * reads the adapter's public activity and items fields to open the entry's target class. The list
 * passed in is stored, not copied, so later changes to it show only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.MainActivity;

import app.model.MenuItem;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public List<MenuItem> items;
    public MainActivity activity;
    public LayoutInflater inflater;

    public MenuAdapter(MainActivity activity, List<MenuItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder menuViewHolder, final int i) {
        // getIcon returns an int, so Glide loads it as a drawable resource id, not as a URL, tied
        // to the activity's lifecycle.
        Glide.with(this.activity).load(items.get(i).getIcon()).into(menuViewHolder.iconView);

        menuViewHolder.titleText.setText(items.get(i).getLabel());

        // A value of 100 hides the limit badge
        if(items.get(i).getLimit() != 100) {
            menuViewHolder.limitText.setVisibility(View.VISIBLE);
            // The limit is shown as text. Appending "" keeps setText(int) from looking the number up
            // as a string resource id.
            menuViewHolder.limitText.setText(items.get(i).getLimit() + "");
        }else{
            // GONE collapses the badge's space. Both branches set visibility because a recycled
            // row may carry the other state. For example, a limit of 5 shows "5", and a limit of
            // 100 hides the badge.
            menuViewHolder.limitText.setVisibility(View.GONE);
        }

        menuViewHolder.menuLayout.setOnClickListener(new MenuClickListener(this, i));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_menu, viewGroup, false);
        return new MenuViewHolder(view);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout menuLayout;
        public TextView limitText;
        public TextView titleText;
        public ImageView iconView;

        public MenuViewHolder(View itemView) {
            super(itemView);

            menuLayout = itemView.findViewById(R.id.ll_menu);
            limitText = itemView.findViewById(R.id.txt_limit);
            titleText = itemView.findViewById(R.id.txt_langType);
            iconView = itemView.findViewById(R.id.img_icon);
        }
    }

}
