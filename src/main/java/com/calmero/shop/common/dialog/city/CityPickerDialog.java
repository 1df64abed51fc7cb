/*
 * A bottom-sheet picker that steps through a province, city and area tree one level at a time in a
 * single ListView, with three tabs above it and an underline that slides under the active tab. The
 * top-level list is read once from the shared CityPickerHelper when the dialog is built. A row tap
 * records the choice, then a short delayed Handler message either moves down to that row's
 * children or, when there are none, reports the row to the listener and closes the sheet. Tapping
 * a tab shows that level's list again with its earlier choice highlighted. mCurIndex and the
 * per-level positions are the state that the click handlers, the Handler and the tab code all
 * share.
 */
package com.calmero.shop.common.dialog.city;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.core.shop.common.widget.BottomSheetDialog;

import com.calmero.shop.common.R;

import java.util.List;

import app.ext.AnkoHelper;

public class CityPickerDialog {

    public BottomSheetDialog mBottomSheet;

    public Context mContext;

    public View mContentView;


    //关闭按钮
    public ImageView mCloseImg;
    //省tab
    public TextView mProvinceTv;
    //市tab
    public TextView mCityTv;
    //地区tab
    public TextView mAreaTv;
    //下划线
    public View mLineV;

    public ListView mLv;

    /**
     * Level ids for the three tabs; mCurIndex always holds one of them and names the list the
     * adapter currently shows.
     */
    public final int INDEX_PROVINCE = 0;

    public final int INDEX_CITY = 1;

    public final int INDEX_AREA = 2;

    /**
     * Delay in milliseconds between a row tap and acting on it, so the row highlight is visible
     * before the list changes or the sheet closes.
     */
    public final int DELAY_TIME = 150;

    //当前选择的index
    public int mCurIndex = INDEX_PROVINCE;

    /**
     * Means no row has been chosen yet at a level; the adapter uses the same value, so no row is
     * highlighted.
     */
    public final int DEFAULT_POSITION = -1;

    //省的列表
    public List<CityInfo> mProvinceList;

    //市的列表
    public List<CityInfo> mCityList;

    //地区列表
    public List<CityInfo> mAreaList;

    /**
     * The row chosen at each level is kept so that returning to a tab can highlight it again;
     * choosing a parent resets the child level's value.
     */
    public int mProvincePosition = DEFAULT_POSITION;

    public int mCityPosition = DEFAULT_POSITION;

    public int mAreaPosition = DEFAULT_POSITION;

    public OnCityPickListener mOnCityPickListener;

    public Animator mAnimator;

    /**
     * Set by the underline animator's listener; dismiss() reads it to wait for a running slide
     * before closing.
     */
    public boolean mIsRunning = false;

    public CityPickerLvAdapter mCityPickerLvAdapter;

    /**
     * Runs DELAY_TIME after a row tap, with msg.obj holding the tapped entry; it switches on the
     * level that was active at the time of the tap.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (mCurIndex) {
                case INDEX_PROVINCE:
                    // updateDataAndTab returns false only when the province has no cities, so the
                    // province itself becomes the final pick; with no listener set, nothing
                    // happens and the sheet stays open.
                    if (!updateDataAndTab(mCityList, INDEX_CITY) && mOnCityPickListener != null) {
                        mOnCityPickListener.onCityPick((CityInfo) msg.obj);
                        dismiss();
                    }
                    break;

                case INDEX_CITY:
                    if (!updateDataAndTab(mAreaList, INDEX_AREA) && mOnCityPickListener != null) {
                        mOnCityPickListener.onCityPick((CityInfo) msg.obj);
                        dismiss();
                    }
                    break;

                case INDEX_AREA:
                    // Area is the deepest level, so a tap here always finishes the pick.
                    if (mOnCityPickListener != null) {
                        mOnCityPickListener.onCityPick((CityInfo) msg.obj);
                        dismiss();
                    }
                    break;
            }
            return false;
        }
    });

    public CityPickerHelper mCityPickerHelper;

    public interface OnCityPickListener {
        void onCityPick(CityInfo cityInfo);
    }

    /**
     * The order matters: initView reads the helper's data and finds the views that initListener
     * then wires, so CityPickerHelper.setData must be called before this constructor runs.
     */
    public CityPickerDialog(Context context) {
        mContext = context;
        mBottomSheet = new BottomSheetDialog(context);
        mBottomSheet.setContentView(R.layout.widget_city_picker);
        mCityPickerHelper = CityPickerHelper.getInstance();
        initView();
        initListener();
    }

    private void initListener() {
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mProvinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active does nothing, which avoids reloading the
                // list and restarting the underline.
                if (mCurIndex == INDEX_PROVINCE) {
                    return;
                }
                // This swaps the list back and sets mCurIndex, but it leaves the deeper tabs and
                // lists alone, so the user can move back down to them without choosing again.
                updateDateAndIndex(mProvinceList, INDEX_PROVINCE);
                updateSelected(mProvincePosition);
                //选择mProvincePosition
                mLv.setSelection(mProvincePosition);
                initTabLine(INDEX_PROVINCE);
            }
        });

        mCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurIndex == INDEX_CITY) {
                    return;
                }
                updateDateAndIndex(mCityList, INDEX_CITY);
                updateSelected(mCityPosition);
                mLv.setSelection(mCityPosition);
                initTabLine(INDEX_CITY);
            }
        });

        mAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurIndex == INDEX_AREA) {
                    return;
                }
                updateDateAndIndex(mAreaList, INDEX_AREA);
                updateSelected(mAreaPosition);
                mLv.setSelection(mAreaPosition);
                initTabLine(INDEX_AREA);
            }
        });


        // Records the choice for the active level and updates that tab's text, then hands the
        // decision to go deeper or finish over to the Handler.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityInfo cityInfo = null;
                Message msg = Message.obtain();

                switch (mCurIndex) {
                    case INDEX_PROVINCE:
                        cityInfo = mProvinceList.get(position);
                        mProvinceTv.setText(cityInfo.name);
                        mProvincePosition = position;

                        // A new province makes any earlier city choice meaningless, so it is
                        // cleared before the province's children become the city list.
                        mCityPosition = DEFAULT_POSITION;

                        // msg.obj carries the province so it can be the final pick when it has no
                        // cities.
                        mCityList = cityInfo.children;
                        updateSelected(mProvincePosition);
                        msg.obj = cityInfo;
                        break;

                    case INDEX_CITY:
                        cityInfo = mCityList.get(position);
                        mCityTv.setText(cityInfo.name);
                        mCityPosition = position;
                        // In the same way, a new city clears the area choice and loads that city's
                        // children as the area list.
                        mAreaPosition = DEFAULT_POSITION;
                        mAreaList = cityInfo.children;
                        updateSelected(mCityPosition);
                        msg.obj = cityInfo;
                        break;

                    case INDEX_AREA:
                        cityInfo = mAreaList.get(position);
                        mAreaTv.setText(cityInfo.name);
                        // The area tab text has just changed, so its width may differ; the
                        // underline is moved again to match the new width.
                        initTabLine(INDEX_AREA);
                        mAreaPosition = position;
                        updateSelected(mAreaPosition);
                        msg.obj = cityInfo;
                        break;
                }

                // Dropping any pending message means only the last of several quick taps within
                // 150 ms takes effect.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendMessageDelayed(msg, DELAY_TIME);
            }
        });
    }

    /**
     * Slides the underline under the tab for the given level.
     */
    private void initTabLine(final int index) {
        // Posted so that it runs after the text and visibility changes made just before have been
        // laid out, so the tab's getX and getMeasuredWidth are current.
        mContentView.post(new Runnable() {
            @Override
            public void run() {
                switch (index) {
                    case INDEX_PROVINCE:
                        mAnimator = getTabLineAnimator(mProvinceTv);
                        break;

                    case INDEX_CITY:
                        mAnimator = getTabLineAnimator(mCityTv);
                        break;

                    case INDEX_AREA:
                        mAnimator = getTabLineAnimator(mAreaTv);
                        break;
                }
                // Keeps mIsRunning true for the whole slide, so dismiss() can defer closing until
                // it ends.
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mIsRunning = false;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mIsRunning = true;
                    }
                });
                mAnimator.start();
            }
        });
    }


    /**
     * Moves the underline's X from where it is now to the tab's X and, at the same time, resizes
     * its width from the current layout width to the tab's measured width. For example, a line at
     * x 0 and 60 px wide moving to a tab at x 120 and 80 px wide travels 120 px and grows 20 px.
     */
    private Animator getTabLineAnimator(TextView tv) {
        ObjectAnimator translationOpen = ObjectAnimator.ofFloat(mLineV, "X", mLineV.getX(), tv.getX());
        final ViewGroup.LayoutParams layoutParams = mLineV.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.width, tv.getMeasuredWidth());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The width is applied through the layout params on every frame, because View has
                // no width property that can be animated directly.
                int width = (int) animation.getAnimatedValue();
                layoutParams.width = width;
                mLineV.setLayoutParams(layoutParams);
            }
        });

        AnimatorSet set = new AnimatorSet();

        set.setInterpolator(new FastOutSlowInInterpolator());

        set.playTogether(translationOpen, valueAnimator);

        set.start();

        return set;
    }

    /**
     * Shows the please-choose prompt in the highlight colour on the tab for the new level and
     * turns earlier tabs back to the normal colour, keeping the names that were chosen on them.
     * Deeper tabs are hidden.
     */
    private void initTabTv(int index) {
        switch (index) {
            case INDEX_PROVINCE:
                mProvinceTv.setText(AnkoHelper.getString(R.string.please_choose));
                mProvinceTv.setTextColor(AnkoHelper.getColor(R.color.color_ff5900));
                // INVISIBLE rather than GONE keeps the hidden tabs' space, so the other tabs do
                // not shift when they appear again.
                mCityTv.setVisibility(View.INVISIBLE);
                mAreaTv.setVisibility(View.INVISIBLE);
                break;

            case INDEX_CITY:
                mProvinceTv.setTextColor(AnkoHelper.getColor(R.color.color_1a1a1a));
                mCityTv.setVisibility(View.VISIBLE);
                mCityTv.setText(AnkoHelper.getString(R.string.please_choose));
                mCityTv.setTextColor(AnkoHelper.getColor(R.color.color_ff5900));
                mAreaTv.setVisibility(View.INVISIBLE);
                break;

            case INDEX_AREA:
                mProvinceTv.setTextColor(AnkoHelper.getColor(R.color.color_1a1a1a));
                mCityTv.setVisibility(View.VISIBLE);
                mCityTv.setTextColor(AnkoHelper.getColor(R.color.color_1a1a1a));
                mAreaTv.setVisibility(View.VISIBLE);
                mAreaTv.setText(AnkoHelper.getString(R.string.please_choose));
                mAreaTv.setTextColor(AnkoHelper.getColor(R.color.color_ff5900));
                break;

        }
    }

    private void initView() {
        mContentView = mBottomSheet.contentView;
        LinearLayout widgetLl = mContentView.findViewById(R.id.city_picker_ll);
        mCloseImg = mContentView.findViewById(R.id.city_picker_close_img);
        mProvinceTv = mContentView.findViewById(R.id.city_picker_province_tv);
        mCityTv = mContentView.findViewById(R.id.city_picker_city_tv);
        mAreaTv = mContentView.findViewById(R.id.city_picker_area_tv);
        mLineV = mContentView.findViewById(R.id.city_picker_line_v);

        mLv = mContentView.findViewById(R.id.city_picker_lv);
        ViewGroup.LayoutParams layoutParams = widgetLl.getLayoutParams();
        // the picker takes 70% of the screen height
        layoutParams.height = (int) (AnkoHelper.getScreenHeight() * 0.7);

        // For example, a screen 2000 px high gives a picker 1400 px high.
        widgetLl.setLayoutParams(layoutParams);

        mCityPickerLvAdapter = new CityPickerLvAdapter(mContext);
        // The dialog keeps this list reference; a later setData on the helper does not change an
        // open dialog.
        mProvinceList = mCityPickerHelper.getData();

        mCityPickerLvAdapter.setDataAndNotify(mProvinceList);

        mLv.setAdapter(mCityPickerLvAdapter);

        initTabTv(INDEX_PROVINCE);

        // Places the underline under the province tab at start-up.
        initTabLine(INDEX_PROVINCE);
    }

    /**
     * Moves down to the given level only when it has entries; it returns false for a null or empty
     * list, which tells the Handler to treat the tapped row as the final pick.
     */
    private boolean updateDataAndTab(List<CityInfo> list, int index) {
        if (list != null && list.size() != 0) {
            updateDateAndIndex(list, index);
            initTabTv(index);
            initTabLine(index);
            return true;
        }
        return false;
    }

    private void updateDateAndIndex(List<CityInfo> list, int index) {
        // Null or empty lists are ignored, so mCurIndex stays the same and the current list
        // remains on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        // The highlight is cleared before the new data is set; otherwise the old row number would
        // highlight an unrelated row in the new list.
        mCityPickerLvAdapter.setSelectedPosition(DEFAULT_POSITION);
        mCityPickerLvAdapter.setDataAndNotify(list);
        mCurIndex = index;
    }

    /**
     * With DEFAULT_POSITION nothing changes, so a level that has no choice yet keeps the cleared
     * highlight set by updateDateAndIndex.
     */
    private void updateSelected(int position) {
        if (position != DEFAULT_POSITION) {
            mCityPickerLvAdapter.setSelectedPosition(position);
            mCityPickerLvAdapter.notifyDataSetChanged();
        }
    }

    public void setOnCityPickListener(OnCityPickListener listener) {
        mOnCityPickListener = listener;
    }

    public void show() {
        mBottomSheet.show();
    }

    /**
     * Closes at once unless the underline is sliding; in that case closing is deferred to the end
     * of the slide, so the sheet does not close in the middle of the animation.
     */
    private void dismiss() {
        if (!mIsRunning) {
            mBottomSheet.dismiss();
        } else if (mAnimator != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mBottomSheet.dismiss();
                }
            });
        } else {
            mBottomSheet.dismiss();
        }
    }
}
