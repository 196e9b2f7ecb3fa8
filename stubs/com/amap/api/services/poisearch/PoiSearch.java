// Stand-in for the AMap search SDK (needs AMap's servers and a key): finds places whose name or address holds the keyword, in the
// query's city (any city when none is given), among the places of places.json; the answer comes on
// the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiItem[] places = new Gson().fromJson(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8), PoiItem[].class);
            ArrayList<PoiItem> found = new ArrayList<>();
            for (PoiItem place : places) {
                boolean inCity = mQuery.city == null || mQuery.city.isEmpty() || place.getCityName().contains(mQuery.city);
                if (inCity && (place.getTitle().contains(mQuery.keyword) || place.getSnippet().contains(mQuery.keyword))) {
                    found.add(place);
                }
            }
            main.post(() -> mListener.onPoiSearched(new PoiResult(found), 1000));
        }).start();
    }
}
