/*
 * Lets the user pick a province, then a city, then optionally a district, and reports the result
 * to an OnAddressSelectedListener. The constructor parses the area.xml asset through
 * AreaXmlHandler into a three-level tree kept in provinces. One ListView with AreaAdapter shows
 * one level at a time, chosen by adapter.level, and the adapter also keeps the chosen index at
 * each level. A tap records that index, then a posted runnable either moves down a level or
 * dismisses the dialog and reports. The three radio buttons work as tabs for going back, with an
 * animated indicator under the active one.
 */
package com.elririx.b2b.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.m_core.adapter.BaseListAdapter;
import com.example.m_core.adapter.ViewHolder;
import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 省市区选择框
 */

public class ChooseAddressDialog extends Dialog implements AdapterView.OnItemClickListener {

    @BindView(R.id.indicator_view)
    View mIndicatorView;
    @BindView(R.id.area_lv)
    ListView mAreaLv;
    @BindView(R.id.province_rb)
    RadioButton mProvinceRb;
    @BindView(R.id.city_rb)
    RadioButton mCityRb;
    @BindView(R.id.district_rb)
    RadioButton mDistrictRb;

    /**
     * Root of the area tree. The adapter is built with this list while it is still empty;
     * loadAreas then fills it in place and calls notifyDataSetChanged.
     */
    private List<Province> provinces = new ArrayList<>();
    private AreaAdapter adapter;
    /**
     * X position the indicator was last animated to. With fillAfter the view stays at its laid-out
     * position and only its drawing moves, so each new TranslateAnimation must start from this
     * saved value, not from the view's own x.
     */
    private float indicatorX = 0;
    private OnAddressSelectedListener listener;
    /**
     * Placeholder label for a tab whose level has no choice yet.
     */
    private String selectHint = "请选择";

    public ChooseAddressDialog(Context context) {
        super(context, R.style.StyleDialog);
        // The content view must be set before ButterKnife.bind can find the views. setupAdapter
        // must run before loadAreas, because loadAreas calls adapter.notifyDataSetChanged, which
        // would otherwise throw into its catch-all handler.
        setContentView(R.layout.dialog_choose_address);
        ButterKnife.bind(this);

        setupAdapter(context);

        loadAreas();

        // Tab widths and positions are zero until the first layout pass. The indicator is
        // therefore placed under the province tab from a layout callback that removes itself, so
        // it runs once.
        mIndicatorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveIndicator(mProvinceRb);
                mIndicatorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /** {@inheritDoc} */
    @Override
    public void onStart() {
        super.onStart();
        // Anchors the dialog to the bottom edge and stretches it to the full display width,
        // keeping the height from the window attributes. The window background is cleared so only
        // the layout's own drawing shows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleAnimBottomIntOut);

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager()
              .getDefaultDisplay()
              .getMetrics(metrics);
        window.setLayout(metrics.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.close_img)
    void onBackClick() {
        dismiss();
    }


    /**
     * Switches the list to the tapped tab's level. The city and district lists are found through
     * the provinceIndex and cityIndex saved in the adapter, so those tabs depend on a choice
     * already made at the levels above. The list scrolls to the saved choice, or to the top when
     * none is saved (NO_CHOOSE).
     */
    @OnClick({R.id.province_rb, R.id.city_rb, R.id.district_rb})
    void onRadioClick(View view) {
        int ID = view.getId();
        switch (ID) {
            case R.id.province_rb:
                adapter.level = AreaLevel.PROVINCE;
                adapter.setData(provinces);
                adapter.notifyDataSetChanged();
                if (adapter.provinceIndex != AreaAdapter.NO_CHOOSE) {
                    mAreaLv.setSelection(adapter.provinceIndex);
                } else {
                    mAreaLv.setSelection(0);
                }
                break;
            case R.id.city_rb:
                adapter.level = AreaLevel.CITY;
                adapter.setData(provinces.get(adapter.provinceIndex)
                                   .getCities());
                adapter.notifyDataSetChanged();
                if (adapter.cityIndex != AreaAdapter.NO_CHOOSE) {
                    mAreaLv.setSelection(adapter.cityIndex);
                } else {
                    mAreaLv.setSelection(0);
                }
                break;
            case R.id.district_rb:
                adapter.level = AreaLevel.DISTRICT;
                adapter.setData(provinces.get(adapter.provinceIndex)
                                   .getCities()
                                   .get(adapter.cityIndex)
                                   .getRegions());
                adapter.notifyDataSetChanged();
                if (adapter.districtIndex != AreaAdapter.NO_CHOOSE) {
                    mAreaLv.setSelection(adapter.districtIndex);
                } else {
                    mAreaLv.setSelection(0);
                }
                break;
            default:
                break;
        }

        // Runs after the list swap in every case, so the indicator and the checked state follow
        // the tapped tab.
        moveIndicator(view);
    }

    private void setupAdapter(Context context) {
        adapter = new AreaAdapter(context, provinces);
        mAreaLv.setAdapter(adapter);
        mAreaLv.setOnItemClickListener(this);
    }

    /**
     * Resizes the indicator to the target tab's width and slides it there over 200 ms. For
     * example, with indicatorX at 0 and the city tab at x 240, the animation runs 0 to 240 and
     * indicatorX becomes 240; a later move to a district tab at 480 then runs 240 to 480.
     */
    private void moveIndicator(View targetView) {
        LinearLayout.LayoutParams indicatorLayoutParams =
                (LinearLayout.LayoutParams) mIndicatorView
                        .getLayoutParams();
        indicatorLayoutParams.width = targetView.getWidth();
        mIndicatorView.setLayoutParams(indicatorLayoutParams);

        float newX = targetView.getX();
        TranslateAnimation animation = new TranslateAnimation(indicatorX, newX, 0, 0);
        indicatorX = newX;
        animation.setDuration(200);
        animation.setFillAfter(true);
        mIndicatorView.startAnimation(animation);

        // All three buttons are unchecked first and only the target is checked again, so at most
        // one tab shows as checked, whatever state the buttons had before.
        mProvinceRb.setChecked(false);
        mCityRb.setChecked(false);
        mDistrictRb.setChecked(false);
        switch (targetView.getId()) {
            case R.id.province_rb:
                mProvinceRb.setChecked(true);
                break;
            case R.id.city_rb:
                mCityRb.setChecked(true);
                break;
            case R.id.district_rb:
                mDistrictRb.setChecked(true);
                break;
            default:
                break;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void show() {
        super.show();
        // The adapter keeps its level and indexes across dismiss and show, so showing again moves
        // the indicator to the tab of the level last displayed.
        switch (adapter.level) {
            case PROVINCE:
                moveIndicator(mProvinceRb);
                break;
            case CITY:
                moveIndicator(mCityRb);
                break;
            case DISTRICT:
                moveIndicator(mDistrictRb);
                break;
            default:
                break;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the tapped position at the current level, puts the chosen item's name on that
        // tab, and resets what lay below it. A new province clears cityIndex, hides the district
        // tab and resets the city label; a new city clears districtIndex and resets the district
        // label.
        switch (adapter.level) {
            case PROVINCE:
                adapter.provinceIndex = position;
                mProvinceRb.setText(provinces.get(adapter.provinceIndex).getName());
                mDistrictRb.setVisibility(View.INVISIBLE);
                adapter.cityIndex = AreaAdapter.NO_CHOOSE;
                mCityRb.setText(selectHint);
                break;
            case CITY:
                adapter.cityIndex = position;
                mCityRb.setText(provinces.get(adapter.provinceIndex)
                                         .getCities()
                                         .get(adapter.cityIndex)
                                         .getName());
                adapter.districtIndex = AreaAdapter.NO_CHOOSE;
                mDistrictRb.setText(selectHint);
                break;
            case DISTRICT:
                adapter.districtIndex = position;
                mDistrictRb.setText(provinces.get(adapter.provinceIndex)
                                             .getCities()
                                             .get(adapter.cityIndex)
                                             .getRegions()
                                             .get(adapter.districtIndex).getName());
                break;
            default:
                break;
        }

        // Redraws the rows so the check mark moves to the new choice before the posted step
        // changes the list content.
        adapter.notifyDataSetChanged();
        // Posted with zero delay, so the level change runs on a later pass of the main thread's
        // message loop, after this click callback has returned.
        mAreaLv.postDelayed(new Runnable() {

            @Override
            public void run() {
                // At this point adapter.level still names the level just tapped, so each case
                // decides what comes after it.
                switch (adapter.level) {
                    case PROVINCE:
                        // A province always leads to its city list, shown from the top under the
                        // city tab.
                        adapter.level = AreaLevel.CITY;
                        adapter.setData(provinces.get(adapter.provinceIndex)
                                           .getCities());
                        moveIndicator(mCityRb);
                        mCityRb.setVisibility(View.VISIBLE);
                        mCityRb.setText(selectHint);
                        adapter.notifyDataSetChanged();
                        mAreaLv.setSelection(0);
                        break;
                    case CITY:
                        List<Region> regions = provinces.get(adapter.provinceIndex)
                                                        .getCities()
                                                        .get(adapter.cityIndex)
                                                        .getRegions();
                        // A city with a null or empty region list ends the selection at the city
                        // level; otherwise the district list is shown.
                        if (regions != null && regions.size() != 0) {
                            adapter.level = AreaLevel.DISTRICT;
                            adapter.setData(provinces.get(adapter.provinceIndex)
                                               .getCities()
                                               .get(adapter.cityIndex)
                                               .getRegions());
                            mDistrictRb.setText(selectHint);
                            moveIndicator(mDistrictRb);
                            mDistrictRb.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            mAreaLv.setSelection(0);
                        } else {
                            // Reports the province and city names joined with no separator (names
                            // P and C give PC) together with the city's code. The dialog is
                            // dismissed even when no listener is set.
                            dismiss();
                            String province = provinces.get(adapter.provinceIndex).getName();
                            String city = provinces.get(adapter.provinceIndex)
                                                   .getCities()
                                                   .get(adapter.cityIndex)
                                                   .getName();
                            if (listener != null) {
                                String areaStr = province + city;
                                listener.onAddressSelected(areaStr, provinces.get(adapter.provinceIndex).getCities().get(adapter.cityIndex).getCode());
                            }
                        }
                        break;
                    case DISTRICT:
                        // Reports all three names joined (P, C and D give PCD) with the chosen
                        // region's code.
                        dismiss();
                        if (listener != null) {
                            String province = provinces.get(adapter.provinceIndex).getName();
                            String city = provinces.get(adapter.provinceIndex)
                                                   .getCities()
                                                   .get(adapter.cityIndex)
                                                   .getName();

                            Region districtProvinceRegion = provinces.get(adapter.provinceIndex)
                                                                     .getCities()
                                                                     .get(adapter.cityIndex)
                                                                     .getRegions()
                                                                     .get(adapter.districtIndex);
                            String district = districtProvinceRegion.getName();
                            String areaStr = province + city + district;
                            listener.onAddressSelected(areaStr, districtProvinceRegion.getCode());
                        }
                        break;
                    default:
                        break;
                }
            }
        }, 0L);
    }



    /**
     * Receives the joined names of the chosen items and the code of the deepest one chosen, which
     * is either a city code or a region code.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String area, String id);
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Common view of Province, City and Region, so AreaAdapter.convert can label a row at any
     * level with one cast.
     */
    private interface NamedItem {
        String getName();
    }

    public enum AreaLevel {
        PROVINCE,
        CITY,
        DISTRICT
    }

    /**
     * Shared by the dialog and the list. Besides the rows, it holds the current level and the
     * chosen index at each level; the dialog writes these and convert reads them. An index is a
     * position in its level's list; NO_CHOOSE is -1, which matches no row, so no row is
     * highlighted.
     */
    static class AreaAdapter extends BaseListAdapter {
        public static final int NO_CHOOSE = -1;
        // 选择的省份索引
        public int provinceIndex = NO_CHOOSE;
        // 选择的城市索引
        public int cityIndex = NO_CHOOSE;
        // 选择的地区索引
        public int districtIndex = NO_CHOOSE;
        /**
         * Which list is shown. It starts at provinces and is changed only by the dialog.
         */
        public AreaLevel level = AreaLevel.PROVINCE;

        /**
         * Instantiates a new Choose address adapter.
         *
         * @param context  the context
         * @param datas    the datas
         */
        public AreaAdapter(Context context, List<?> datas) {
            super(context, R.layout.item_list_choose_address, datas);
        }

        /** {@inheritDoc} */
        @Override
        public void convert(ViewHolder holder, int position, Object data) {
            // Everything the dialog passes as data comes from provinces or its sublists, and all
            // of those are NamedItem types.
            NamedItem item = (NamedItem) data;
            // 当前层级下被选中的索引
            int selectedIndex = NO_CHOOSE;
            switch (level) {
                case PROVINCE:
                    selectedIndex = this.provinceIndex;
                    break;
                case CITY:
                    selectedIndex = this.cityIndex;
                    break;
                case DISTRICT:
                    selectedIndex = this.districtIndex;
                    break;
                default:
                    break;
            }
            // The saved row gets a visible check image and the primary color; every other row gets
            // a hidden image and the other color, so recycled rows never keep an old highlight.
            if (position == selectedIndex) {
                holder.setVisibility(R.id.checked_img, View.VISIBLE);
                holder.setTextColor(R.id.area_name_tv, ResourceUtils.getColor(R.color.primaryColor));
            } else {
                holder.setVisibility(R.id.checked_img, View.INVISIBLE);
                holder.setTextColor(R.id.area_name_tv, ResourceUtils.getColor(R.color.black_555555));
            }
            holder.setText(R.id.area_name_tv, item.getName());
        }
    }

    /**
     * Top node of the area tree. The handler gives it an empty city list when it is created and
     * appends cities as their elements close.
     */
    static class Province implements NamedItem {
        private String name;
        private String code;
        private String zipCode;
        private List<City> cities;

        public Province() {
        }

        public void setCode(String code) {
            this.code = code;
        }

        /** {@inheritDoc} */
        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }
    }

    /**
     * Middle node. The handler starts it with an empty region list, which stays empty when the XML
     * has no Region children; the dialog then finishes at the city level.
     */
    static class City implements NamedItem{
        private String name;
        private String code;
        private String zipCode;
        private List<Region> regions;

        public City() {
        }

        public List<Region> getRegions() {
            return regions;
        }

        public void setRegions(List<Region> regions) {
            this.regions = regions;
        }

        /** {@inheritDoc} */
        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /** 区 */
    static class Region implements NamedItem{
        private String name;
        private String code;
        private String zipCode;

        /** {@inheritDoc} */
        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /** 加载省市区 */
    private void loadAreas() {
        // Parses the asset on the calling thread, which is the constructor's. Any failure while
        // opening or parsing is printed and swallowed, so the dialog still opens, with an empty
        // province list.
        AssetManager assetManager = getContext().getAssets();
        try {
            InputStream inputStream = assetManager.open("area.xml");
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            AreaXmlHandler handler = new AreaXmlHandler();
            parser.parse(inputStream, handler);
            inputStream.close();

            List<Province> provinceList = handler.getProvinces();
            // The handler's list is created with the handler and never reassigned, so for
            // AreaXmlHandler this test always passes.
            if (provinceList != null) {
                provinces.addAll(provinceList);
                adapter.notifyDataSetChanged();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /** 解析省市区 XML */
    public static class AreaXmlHandler extends DefaultHandler {

        /**
         * Compared by exact, case-sensitive match against the qualified name SAX passes in.
         */
        private final String provinceTag = "Province";
        private final String cityTag = "City";
        private final String regionTag = "Region";

        /**
         * The element currently open at each depth. A closing tag adds the child to the parent
         * opened most recently, so the XML must nest Region inside City inside Province.
         */
        Province currentProvince = new Province();
        City currentCity = new City();
        Region currentRegion = new Region();
        private List<Province> provinces = new ArrayList<>();

        public AreaXmlHandler() {
            super();
        }

        public List<Province> getProvinces() {
            return provinces;
        }

        /** {@inheritDoc} */
        @Override
        public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
            // Attributes are read by position, not by name: index 0 is stored as the code, 1 as
            // the name and 2 as the zip code, so every element must list its attributes in that
            // order. Each new Province or City gets an empty child list here for endElement to
            // append to.
            if (name.equals(provinceTag)) {
                currentProvince = new Province();
                currentProvince.setCode(attributes.getValue(0));
                currentProvince.setName(attributes.getValue(1));
                currentProvince.setZipCode(attributes.getValue(2));
                currentProvince.setCities(new ArrayList<City>());
            } else if (name.equals(cityTag)) {
                currentCity = new City();
                currentCity.setCode(attributes.getValue(0));
                currentCity.setName(attributes.getValue(1));
                currentCity.setZipCode(attributes.getValue(2));
                currentCity.setRegions(new ArrayList<Region>());
            } else if (name.equals(regionTag)) {
                currentRegion = new Region();
                currentRegion.setCode(attributes.getValue(0));
                currentRegion.setName(attributes.getValue(1));
                currentRegion.setZipCode(attributes.getValue(2));
            }
        }

        /** {@inheritDoc} */
        @Override
        public void endElement(String uri, String localName, String name) throws SAXException {
            // Attaches each finished node to its parent when it closes. For Province containing
            // City containing Region, the region joins the city's list when Region closes, the
            // city joins the province when City closes, and the province joins the result when
            // Province closes.
            if (name.equals(regionTag)) {
                currentCity.getRegions()
                           .add(currentRegion);
            } else if (name.equals(cityTag)) {
                currentProvince.getCities()
                               .add(currentCity);
            } else if (name.equals(provinceTag)) {
                provinces.add(currentProvince);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
        }

        /** {@inheritDoc} */
        @Override
        public void startDocument() throws SAXException {
        }
    }
}
