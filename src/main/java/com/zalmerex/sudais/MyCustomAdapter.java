/*
 * Shows a list of strings as rows inflated from row_of_list, reusing recycled rows through a
 * ViewHolder stored in each row's tag. The row whose position equals the selected index gets a
 * background on its image view: a looping three-frame animation while playing is true, a static
 * drawable otherwise, or no background for one bind when animationBackground is false. A new
 * selection from setselected appears only when getView next binds that row. prevView remembers the
 * last highlighted row so that its background can be cleared when another row takes the highlight.
 */
package com.zalmerex.sudais;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyCustomAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the caller's list by reference, so changes the caller makes to that list show up in
     * getCount and getView.
     */
    private ArrayList<String> mListItems;
    /**
     * Starts below every valid position (0 and up), so no row matches the selection until
     * setselected is called.
     */
    int selected = -10;
    boolean playing = false;
    AnimationDrawable animation;
    View prevView;
    boolean animationBackground = true;
    View view;

    public MyCustomAdapter(Context context, ArrayList<String> listItem) {
        this.context = context;
        mListItems = listItem;
    }

    public void setselected(int i){

        selected = i;

    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }



    private static class ViewHolder {
        public TextView itemName;
        public ImageView imageView;
    }

    @Override
    public View getView(final int position,  View convertView,  ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_of_list, parent, false);
            holder = new ViewHolder();

            holder.imageView = convertView.findViewById(R.id.simge);
            holder.itemName = convertView.findViewById(R.id.isimsoyisim);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Log.d("FS", "selected"+selected);
        if (selected == position){
            // Clears the earlier highlighted row first; with recycling this may be the same view
            // as convertView, which then gets its new background below.
            if (prevView != null)
                prevView.findViewById(R.id.simge).setBackgroundResource(0);
            prevView = convertView;
            if (playing){
                // A fresh animation is built on each bind; frames last 75, 125 and 175 ms, so one
                // cycle takes 375 ms and repeats because one-shot is off.
                animation = new AnimationDrawable();
                animation.addFrame(ContextCompat.getDrawable(context, R.drawable.equ1), 75);
                animation.addFrame(ContextCompat.getDrawable(context, R.drawable.equ2), 125);
                animation.addFrame(ContextCompat.getDrawable(context, R.drawable.equ3), 175);
                convertView.findViewById(R.id.simge).setBackground(animation);
                animation.setOneShot(false);
                animation.start();
            } else if (animationBackground) {
                convertView.findViewById(R.id.simge).setBackgroundResource(R.drawable.equ0);
            } else {
                convertView.findViewById(R.id.simge).setBackgroundResource(0);
                // Setting the flag back to true means the empty background lasts one bind only;
                // the next bind of the selected row shows equ0 again.
                animationBackground = true;
            }
        } else {
            // A recycled row may still carry a selection background from an earlier position, so
            // every unselected row must clear it.
            convertView.findViewById(R.id.simge).setBackgroundResource(0);
        }

        holder.itemName.setText(mListItems.get(position));

        return convertView;
    }
}
