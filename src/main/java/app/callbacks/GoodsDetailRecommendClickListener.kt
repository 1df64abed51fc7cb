/*
 * On a click, switches the goods detail screen to its recommended goods and reloads; with no
 * detail or no recommendation, nothing changes.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.GoodsDetailActivity

class GoodsDetailRecommendClickListener (val activity: GoodsDetailActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val recommendedGoods=activity.goodsDetail?.recommendedGoods
        if (recommendedGoods != null) {
            this.activity.goodsId=recommendedGoods.id
            // This runs after goodsId is replaced, so the reload fetches the recommended goods.
            this.activity.requestData()
        }
    }

}
