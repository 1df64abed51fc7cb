/*
 * Lists the accounts for the account switcher in a vlayout linear section, with a 12 dp gap
 * between rows. Each row shows the avatar, nickname and account name, and a mark on the current
 * account.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.util.DensityUtils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.AccountInfo

/**
 * One row per account; the current account carries a mark. Taps go to onItemClickListener.
 */
class ChangeAccountFootRvAdapter : BaseDelegateAdapter<AccountInfo>() {

    /**
     * 12 dp in pixels, given to LinearLayoutHelper as the height of the gap between rows.
     */
    private val spacing = DensityUtils.dpToPx(12f)

    override fun onBindItem(holder: BaseRvViewHolder, item: AccountInfo, position: Int) {
        holder.viewHelper.apply {
            val avatarView = getView(R.id.iv_account_avatar)
            // The avatar is loaded only when the view is an ImageView; otherwise it is left as it
            // was.
            if (avatarView is ImageView) {
                ImageOptions().apply {
                    url = item.avatar
                    into(avatarView)
                }
            }
            setText(R.id.tv_account_nickname, item.nickname)
            setText(R.id.tv_account_name, item.account)
            // GONE rather than INVISIBLE, so rows for other accounts keep no space for the mark.
            setVisibility(R.id.iv_account_current, if (item.isCurrent) View.VISIBLE else View.GONE)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper(spacing)

    override fun getLayoutResId() = R.layout.item_change_account
}
