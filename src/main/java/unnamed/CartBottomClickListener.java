/*
 * Handles two clicks on a CartBottomNavigationBar passed as target. Type 0 applies the select-all
 * checkbox to the bar's goods list in place, hands the list back through setData and asks the
 * bar's listener to refresh. Type 1 routes to the listener's delete or submit. A null
 * onClickListener turns each callback into a no-op.
 */
package unnamed;

import android.view.View;

import com.elririx.b2b.entity.CartGoods;
import com.elririx.b2b.widget.CartBottomNavigationBar;

import java.util.List;

public final class CartBottomClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CartBottomClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                List<CartGoods> list = ((CartBottomNavigationBar) this.target).goodsList;
                // A null or empty list returns before setData and onRefresh, so neither is called.
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (CartGoods cartGoods : list) {
                    // Outside edit mode only goods with getStatus() true and not out of stock
                    // follow the checkbox. For example, with the box checked, a good whose status
                    // is false becomes unchecked. In edit mode every good follows the checkbox.
                    if (((CartBottomNavigationBar) this.target).editMode || (cartGoods.getStatus() && !cartGoods.isOutofstok())) {
                        cartGoods.setChecked(((CartBottomNavigationBar) this.target).selectAllCheckBox.isChecked());
                    } else {
                        cartGoods.setChecked(false);
                    }
                }
                ((CartBottomNavigationBar) this.target).setData(list);
                CartBottomNavigationBar.BottomClickListener bottomClickListener = ((CartBottomNavigationBar) this.target).onClickListener;
                if (bottomClickListener != null) {
                    bottomClickListener.onRefresh();
                    return;
                }
                return;
            case 1:
                // This branch does not change editMode. In edit mode the button deletes the checked
                // goods, otherwise it submits them.
                if (((CartBottomNavigationBar) this.target).editMode) {
                    CartBottomNavigationBar.BottomClickListener bottomClickListener2 = ((CartBottomNavigationBar) this.target).onClickListener;
                    if (bottomClickListener2 != null) {
                        bottomClickListener2.onDelete();
                        return;
                    }
                    return;
                }
                CartBottomNavigationBar.BottomClickListener bottomClickListener3 = ((CartBottomNavigationBar) this.target).onClickListener;
                if (bottomClickListener3 != null) {
                    bottomClickListener3.onSubmit();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
