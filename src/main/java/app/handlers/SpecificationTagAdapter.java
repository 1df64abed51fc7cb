/*
 * Shows each GoodsRelation as a specification tag in a FlowLayout and lets the one matching
 * selectedGoods be told apart. getWeight returns the position of a relation whose id equals the
 * selected goods id and -1 for every other, and the selection callbacks switch a tag between the
 * deep red selected style and the light dark normal style.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmero.lib.ui.flow.FlowLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.entity.GoodsDetail;
import com.elririx.b2b.entity.GoodsRelation;

import app.tag.TagAdapter;
import app.ext.AnkoHelper;

public class SpecificationTagAdapter extends TagAdapter {
    public Context context;
    /**
     * Null makes getWeight return -1 for every tag.
     */
    public GoodsDetail selectedGoods;

    public SpecificationTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(FlowLayout parent, int position, Object item) {
        GoodsRelation relation = (GoodsRelation) item;
        TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_all_goods_spec, parent, false);
        tagView.setText(relation.getSpecification());
        return tagView;
    }

    @Override
    public int getWeight(int position, Object item) {
        GoodsRelation relation = (GoodsRelation) item;
        // Example: with selectedGoods id 7, a relation with id 7 at position 3 gives 3, and one
        // with id 8 gives -1.
        return selectedGoods == null || relation.getId() != selectedGoods.getId() ? -1 : position;
    }

    @Override
    public void onSelected(int position, View view) {
        // Views that are not TextViews are left unstyled.
        if (view instanceof TextView) {
            TextView tagView = (TextView) view;
            tagView.setTextColor(AnkoHelper.getColor(R.color.deep_red));
            tagView.setBackgroundResource(R.drawable.bg_spec_label_selected);
        }
    }

    @Override
    public void onUnselected(int position, View view) {
        if (view instanceof TextView) {
            TextView tagView = (TextView) view;
            tagView.setTextColor(AnkoHelper.getColor(R.color.light_dark));
            tagView.setBackgroundResource(R.drawable.bg_spec_label_normal);
        }
    }
}
