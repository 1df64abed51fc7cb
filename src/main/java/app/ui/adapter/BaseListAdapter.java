package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter with one row layout; rows are reused through an {@link AdapterViewHolder}
 * kept as the row view's tag, and subclasses fill them in bindView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T object, int position);
    }

    private final Context context;
    private final int layoutId;
    private List<T> data = new ArrayList<>();

    /**
     * Called by subclasses for clicks on views inside a row.
     */
    public OnItemClickListener<? super T> mOnLvViewClick;

    public BaseListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * A null list is kept as an empty one.
     */
    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public void setDataAndNotify(List<T> data) {
        setData(data);
        notifyDataSetChanged();
    }

    public void setOnLvViewClickListener(OnItemClickListener<? super T> listener) {
        this.mOnLvViewClick = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new AdapterViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AdapterViewHolder) convertView.getTag();
        }
        bindView(holder, position, getItem(position));
        return convertView;
    }

    public abstract void bindView(AdapterViewHolder holder, int position, T item);
}
