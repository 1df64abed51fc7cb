/*
 * Moves a GoodsCombinationRvAdapter's pager one page back (type 0) or forward (type 1). Each step
 * writes the new currentPosition into the adapter, moves its viewPager if one is set, and calls
 * updateArrows. At either end the click does nothing.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elririx.b2b.adapter.GoodsCombinationRvAdapter;

public final class GoodsCombinationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GoodsCombinationClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GoodsCombinationRvAdapter goodsCombinationRvAdapter = (GoodsCombinationRvAdapter) this.target;
                int position = goodsCombinationRvAdapter.currentPosition;
                // Position 0 is the first page, so only positions above it move back: from 2 the
                // adapter gets 1.
                if (position > 0) {
                    int newPosition = position - 1;
                    goodsCombinationRvAdapter.currentPosition = newPosition;
                    ViewPager viewPager = goodsCombinationRvAdapter.viewPager;
                    // With no viewPager, currentPosition still changes and updateArrows still
                    // runs.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(newPosition);
                    }
                    ((GoodsCombinationRvAdapter) this.target).updateArrows();
                    return;
                }
                return;
            case 1:
                GoodsCombinationRvAdapter goodsCombinationRvAdapter2 = (GoodsCombinationRvAdapter) this.target;
                int currentPosition = goodsCombinationRvAdapter2.currentPosition;
                // Stops at the last page. The increment is written to currentPosition before
                // setCurrentItem.
                if (currentPosition < goodsCombinationRvAdapter2.pagerAdapter.getCount() - 1) {
                    GoodsCombinationRvAdapter goodsCombinationRvAdapter3 = (GoodsCombinationRvAdapter) this.target;
                    // currentPosition is read again from the adapter rather than reusing the value
                    // checked above.
                    int nextPosition = goodsCombinationRvAdapter3.currentPosition + 1;
                    goodsCombinationRvAdapter3.currentPosition = nextPosition;
                    ViewPager viewPager2 = goodsCombinationRvAdapter3.viewPager;
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(nextPosition);
                    }
                    ((GoodsCombinationRvAdapter) this.target).updateArrows();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
