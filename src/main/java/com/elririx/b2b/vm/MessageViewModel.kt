package com.elririx.b2b.vm

import android.app.Application
import com.calmero.shop.common.base.AppListViewModel
import com.elririx.b2b.entity.MessageItem

/**
 * 我的消息的vm
 */
class MessageViewModel(application: Application) : AppListViewModel(application) {
    /**
     * The loaded pages in order; the message observers fill, trim and clear it.
     */
    val messages = ArrayList<MessageItem>()
}
