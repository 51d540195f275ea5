/*
 * Supplies drawer rows from a list of names, inflating right_drawer_list_item once per row and
 * reusing recycled rows through a ViewHolder kept in the tag. Each item id equals its position.
 * deleteFromStorage turns a position into a file path under the app's external music directory, in
 * a Sudais subfolder named by that entry, and deletes that file.
 */
package com.zalmerex.sudais;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class RDrawerAdapter extends BaseAdapter {
    Context context;
    private ArrayList<String> surahs;
    private LayoutInflater mInflater;

    public RDrawerAdapter(Context context, ArrayList<String> listItem) {
        this.context = context;
        surahs = listItem;
    }

    @Override
    public int getCount() {
        return surahs.size();
    }

    @Override
    public Object getItem(int pos) {
        return surahs.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public void deleteFromStorage(int i){
        // Only the file is removed; the entry stays in surahs, so getCount still counts it until
        // the caller changes the shared list. The boolean result of delete is not checked.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/Sudais/" + surahs.get(i));
        file.delete();
    }

    private static class ViewHolder {
        public TextView itemName;
        public ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.right_drawer_list_item, parent, false);
            holder = new ViewHolder();

            holder.itemName = convertView.findViewById(R.id.namesInRight);
            holder.imageView = convertView.findViewById(R.id.imageInRight);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name is set on every bind, so a recycled row always shows the text for its new
        // position.
        holder.itemName.setText(surahs.get(position));


        return convertView;
    }
}
