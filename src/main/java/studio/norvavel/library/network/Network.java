/*
 * Static helpers for network checks and for scraping text out of web pages. checkNetworkStatus
 * reports whether an active connection exists, and checkNetworkStatusDialog adds an alert when
 * there is none. getContentFromHtml downloads a page as text with either OkHttp or
 * HttpURLConnection, returning failures as text beginning with "Error: " instead of throwing.
 * parseContentFromHtml cuts out the text between two markers and stores the match positions in two
 * static fields, which parseContentListFromHtml reads back after each call to step through every
 * match, so these calls must not run concurrently.
 */
package studio.norvavel.library.network;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.Html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import studio.norvavel.library.R;

public class Network {
    /**
     * Start index of keyString1 in the latest search, or -1 when it was not found.
     */
    private static int gSearchLoc1;
    /**
     * Start index of keyString2 in the latest successful search; when keyString1 is missing this
     * is not updated and holds an older value.
     */
    private static int gSearchLoc2;

    /**
     * 確認網路是否正確連線
     */
    public static boolean checkNetworkStatus(ConnectivityManager cm) {

        boolean flag = false;
        // 取得目前連線中的網路資訊
        NetworkInfo info = cm.getActiveNetworkInfo();
        // 如果目前的連線是可用的
        if (info != null && info.isConnected()) {
            flag = true;
        }
        return flag;
    }

    /**
     * 確認網路連線，沒有連線時顯示提示對話框
     */
    public static boolean checkNetworkStatusDialog(Context context, ConnectivityManager cm, String title, String content) {
        boolean flag = false;
        flag = checkNetworkStatus(cm);

        if (flag == false) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(Html.fromHtml(content.replaceAll("FONT_RED", "<font color='#FF0000'>").replaceAll("FONT_BLUE", "<font color='#0000FF'>").replaceAll("FONT_END", "</font>").replaceAll("\n", "<br>")))
                    .setPositiveButton(context.getString(R.string.button_ok),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                }
                            }).show();
        }
        // The dialog does not block, so the result returns at once whether or not the user has
        // closed it.
        return flag;
    }

    /**
     * Both branches do blocking network I/O, so on Android this must be called off the main
     * thread.
     */
    public static StringBuilder getContentFromHtml(String url, boolean useOkHttp) {
        StringBuilder sb = new StringBuilder();
        if (useOkHttp == true) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            String content = "";
            try {
                Response response = client.newCall(request).execute();
                // execute() waits for the full response; the body is returned whole, line breaks
                // included.
                content = response.body().string();
            } catch (IOException e) {
                content = "Error: " + e.toString();
            }
            return new StringBuilder(content);
        } else {
            String inputLine = "";
            HttpURLConnection connection = null;
            InputStreamReader isr = null;
            BufferedReader br = null;
            try {
                URL htmlUrl = new URL(url);
                String proxyHost = Proxy.getDefaultHost();
                int port = Proxy.getDefaultPort();
                java.net.Proxy proxy = null;
                // Uses the system default HTTP proxy only when both a host and a port are set; -1
                // from getDefaultPort means none.
                if (proxyHost != null && port != -1) {
                    proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxyHost, port));
                }
                if (proxy == null)
                    connection = (HttpURLConnection) htmlUrl.openConnection();
                else
                    connection = (HttpURLConnection) htmlUrl.openConnection(proxy);
                connection.setConnectTimeout(5000);
                connection.connect();
            } catch (Exception e) {
                sb.delete(0, sb.length());
                sb.append("Error: 網路不通");
                return sb;
            }
            try {
                isr = new InputStreamReader(connection.getInputStream());
                br = new BufferedReader(isr);
                while ((inputLine = br.readLine()) != null) {
                    // Each line is trimmed and appended with no separator, so "  <b>\n  x</b>"
                    // becomes "<b>x</b>"; markers searched in this output must not rely on
                    // newlines or indentation.
                    sb.append(inputLine.trim());
                }
                br.close();
                isr.close();
            } catch (Exception e) {
                // Clears any lines already read so the result holds only the error text.
                sb.delete(0, sb.length());
                sb.append("Error: 網頁不存在" + e.toString());
                return sb;
            }
            //二度關閉
            try {
                br.close();
                isr.close();
            } catch (Exception e) { //忽略關閉時的錯誤
            }
            return sb;
        }
    }

    public static String parseContentFromHtml(String url, boolean useOkHttp, String keyString1, String keyString2, int fromIndex, boolean startInclude, boolean endInclude) {
        return parseContentFromHtml(getContentFromHtml(url, useOkHttp), keyString1, keyString2, fromIndex, startInclude, endInclude);
    }

    public static String parseContentFromHtml(StringBuilder sb, String keyString1, String keyString2, int fromIndex, boolean startInclude, boolean endInclude) {

        //搜尋資料
        gSearchLoc1 = sb.indexOf(keyString1, fromIndex);
        if (gSearchLoc1 == -1) {
            return null;
        }
        // The search for the end marker starts after keyString1, so an end marker equal to or
        // inside the start marker is not found within it.
        gSearchLoc2 = sb.indexOf(keyString2, gSearchLoc1 + keyString1.length());
        if (gSearchLoc2 == -1) {
            return null;
        }
        // For "a<b>x</b>c" with markers "<b>" and "</b>" from index 0, loc1 is 1 and loc2 is 5;
        // excluding both markers gives substring(4, 5) = "x", including both gives substring(1, 9)
        // = "<b>x</b>".
        return sb.substring(gSearchLoc1 + (startInclude ? 0 : keyString1.length()), gSearchLoc2 + (endInclude ? keyString2.length() : 0));
    }

    //搜尋全部資料
    public static List<String> parseContentListFromHtml(String url, boolean useOkHttp, String keyString1, String keyString2, int fromIndex, boolean startInclude, boolean endInclude) {
        return parseContentListFromHtml(getContentFromHtml(url, useOkHttp), keyString1, keyString2, fromIndex, startInclude, endInclude);
    }

    //搜尋全部資料
    public static List<String> parseContentListFromHtml(StringBuilder sb, String keyString1, String keyString2, int fromIndex, boolean startInclude, boolean endInclude) {
        List<String> list = new ArrayList<String>();
        String date = "";
        //搜尋資料
        do {
            // Each pass resumes at the previous end marker: "<b>1</b><b>2</b>" yields "1" with
            // loc2 at 4, then "2" with loc2 at 12, then null ends the loop.
            date = parseContentFromHtml(sb, keyString1, keyString2, fromIndex, startInclude, endInclude);
            //找不到結束字串時停止搜尋
            if (date == null) {
                break;
            }
            // A match at index 0 counts like any other.
            if (getSearchLoc1() >= 0) {
                // Every percent sign becomes a full-width ％ in the stored item.
                list.add(date.replaceAll("%", "％")); //把%換成全形％
                fromIndex = getSearchLoc2();
            }
        } while (getSearchLoc1() >= 0);
        return list;
    }

    public static int getSearchLoc1() {
        return gSearchLoc1;
    }

    public static int getSearchLoc2() {
        return gSearchLoc2;
    }
}
