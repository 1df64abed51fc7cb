package app.observer

import android.text.TextUtils
import app.session.SessionHolder
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.KeywordSearchResult
import com.elririx.b2b.vm.GoodsViewModel

internal class KeywordSearchObserver(private val viewModel: GoodsViewModel, private val keyword: String?) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val searchResults = data as List<KeywordSearchResult>?
        // The keyword is only remembered when the search found something
        val foundKeyword = if ((searchResults?.size ?: 0) > 0) keyword else null
        // An empty keyword is stored as null, so lastSearchKeyword is either null or non-empty. A null
        // or empty result list also clears it.
        SessionHolder.lastSearchKeyword = if (TextUtils.isEmpty(foundKeyword)) null else foundKeyword
        viewModel.getListLiveData(KeywordSearchResult::class.java).value = LiveDataResult.success(searchResults)
    }
}
