/*
 * Serves every ApiRequest loader from text files bundled in the app's assets under "data/",
 * letting the fetch wrappers in ApiRequest run on local data. Most loaders ignore their arguments
 * and read one fixed file. loadDetail, loadAdList and loadSortDfKeys add an argument to the file
 * name, and loadPushAd returns "" unless AdCacheManager reports it is enabled. Each read goes
 * readAsset then readStream, which copies the asset through a shared 1 KB buffer, and an
 * IOException there yields "". geocodeLatLng differs: it makes a live HTTP GET to a geocoding JSON
 * service.
 */
package com.jalmetix.ads;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public final class AssetDataSource extends ApiRequest {

    private final int bufferSize = 1024;
    /**
     * This buffer is shared by every read on this instance. readStream locks on it so two threads
     * never fill it at the same time.
     */
    private byte readBuffer[] = new byte[bufferSize];
    private AssetManager assets;

    /**
     * The AssetManager is taken once from the given context and reused for every later read.
     */
    public AssetDataSource(Context context) {
        assets = context.getAssets();
    }

    /**
     * An IOException from open, or from readStream's cleanup, is printed and "" is returned.
     * Callers therefore cannot tell a missing file from an empty one.
     */
    private String readAsset(AssetManager assets, String path) {
        String result = "";
        try {
            result = readStream(assets.open(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private String readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        try {
            int count;
            while (true) {
                // The lock is held per chunk, not per file. Concurrent reads can take turns chunk
                // by chunk, each writing into its own outStream.
                synchronized (readBuffer) {
                    count = stream.read(readBuffer);
                    // Only -1 ends the loop; a count of 0 writes nothing and reads again.
                    if (count != -1) {
                        outStream.write(readBuffer, 0, count);
                    } else
                        break;

                }
            }
        } catch (IOException e1) {
            // If a read fails partway, the bytes copied so far are still returned.
            e1.printStackTrace();
        } finally {
            try {
                outStream.flush();
                // Closing a ByteArrayOutputStream has no effect, so toString below still returns
                // the collected bytes.
                outStream.close();
            } finally {
                if (stream != null) {
                    stream.reset();
                    stream.close();
                }
            }
        }
        // The bytes are decoded with the platform default charset.
        return outStream.toString();
    }

    private static String assetPath(String name) {
        // Builds a path relative to the assets root; for example, "data_MenuList.txt" becomes
        // "data/data_MenuList.txt".
        return new StringBuilder("data/").append(name).toString();
    }

    @Override
    final String geocodeLatLng(double longitude, double latitude) {
        String url = "http://maps.google.cn/maps/api/geocode/json";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // latlng is written latitude first even though the method takes longitude first. For
        // example, longitude 116.4 and latitude 39.9 give "39.9,116.4".
        paramMap.put("latlng", latitude + "," + longitude);
        paramMap.put("sensor", "false");
        paramMap.put("language", "zh-CN");
        // The response text is returned as received, with the configured charset.
        return HttpClient.get(url, paramMap, AppConfig.getInstance().charset);
    }

    @Override
    final String loadInterest(Context context) {
        String path = assetPath("data_insterest.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadDetail(Context context, AdData adData) {
        // The ad id is appended directly, so id 12 reads "data/data_Detail_12.txt". Each ad needs
        // its own file, and adData must not be null.
        String path = assetPath(new StringBuilder("data_Detail_").append(adData.getId()).append(".txt").toString());
        return readAsset(assets, path);
    }

    @Override
    final String loadAdComments(Context context, AdData adData, String startPageNum) {
        // The page number is ignored, so every page returns the same content.
        String path = assetPath("data_ADCommentList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadMenuList(Context context, String startPageNum) {
        String path = assetPath("data_MenuList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSearchList(Context context, String keywords, String startPageNum) {
        // Keywords and page are ignored; any search returns the same file.
        String path = assetPath("data_SearchList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadAdList(Context context, String spaceId, String startPageNum, int type) {
        // spaceId is appended with no separator, so "5" reads "data/data_ADList5.txt".
        String path = assetPath(new StringBuilder("data_ADList").append(spaceId).append(".txt").toString());
        return readAsset(assets, path);
    }

    @Override
    final String loadSendClickAd(Context context, List list) {
        // The reported list is ignored; only the canned reply is returned.
        String path = assetPath("data_sendClickAD.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadUpdateInfo(Context context) {
        String path = assetPath("data_updateInfo.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendComment(Context context, AdData adData) {
        String path = assetPath("data_sendComment.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendShowAd(Context context, List list) {
        String path = assetPath("data_sendShowAD.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadAdStoreList(Context context, String startPageNum) {
        String path = assetPath("data_ADStoreList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSortList(Context context, String spaceId, String startPageNum) {
        String path = assetPath("data_SortList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendShareAd(Context context, List list) {
        String path = assetPath("data_sendShareAD.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadPushConfig(Context context) {
        String path = assetPath("data_pushConfig.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendStoreAd(Context context, List list) {
        String path = assetPath("data_sendStoreAD.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendHeart(Context context) {
        String path = assetPath("data_sendHeart.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSearchDfKeys(Context context, String startPageNum) {
        String path = assetPath("data_SearchDFKeys.txt");
        return readAsset(assets, path);
    }



    @Override
    final String loadBannerActivity(Context context, String keyId, String startPageNum) {
        String path = assetPath("data_BannerActivite.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSendFeedback(Context context, List list) {
        String path = assetPath("data_sendFeedback.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadTodayRecomList(Context context) {
        String path = assetPath("data_TodayRecomList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadInterestList(Context context, String keyId) {
        String path = assetPath("data_insterestList.txt");
        return readAsset(assets, path);
    }

    @Override
    final String loadSortDfKeys(Context context, String menuId) {
        // Same per-menu naming: menuId "3" reads "data/data_SortDFKeys3.txt".
        String path = assetPath(new StringBuilder("data_SortDFKeys").append(menuId).append(".txt").toString());
        return readAsset(assets, path);
    }

    @Override
    final String loadPushAd(Context context, String serviceTime) {
        // A new cache manager is made per call. When it is disabled, the method returns "" without
        // touching the assets.
        AdCacheManager adCacheManager = new AdCacheManager(context);
        if (!adCacheManager.isEnabled()) {
            return "";
        }
        String path = assetPath("data_pushAD.txt");
        return readAsset(assets, path);
    }

}
