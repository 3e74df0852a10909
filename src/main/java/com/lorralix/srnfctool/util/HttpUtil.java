/*
 * Sends JSON POST requests on a new background thread per call and reports each outcome to a
 * caller-supplied Handler as a Message whose what field is a status code, with the reply body in
 * obj on success. Every URL passes through serverUrl, which swaps scheme and host for the
 * SERVER_PROPERTY value when it is set. httpPost posts a caller body to any link and maps HTTP
 * status and exception types to small integer codes. getRemoteConfigureLastVersion posts a fixed
 * body to one of two configuration endpoints, reports Common's codes, and, when loading, pushes
 * download percentages to dialog views on the main thread. Each call opens, uses and disconnects
 * its own connection.
 */
package com.lorralix.srnfctool.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    public static String updateConfiguresUrl = "https://nfc-conf.example/dev//nfc/conf/upload";

    public static String importConfiguresUrl = "https://nfc-conf.example/dev//nfc/conf/get";


    /**
     * checkUrl is used when isLoadConfigre is false and loadConfigreUrl when it is true; with
     * SERVER_PROPERTY set, only the part from the first slash after the host is kept, so the
     * double slash in loadConfigreUrl's path is sent as written.
     */
    private static String checkUrl = "https://app-config.example/configuration/check";
    private static String loadConfigreUrl = "https://app-config.example//configuration/latest";

    /** System property naming a server (e.g. http://127.0.0.1:8080) that replaces every host. */
    public static final String SERVER_PROPERTY = "srnfctool.server";

    /**
     * Returns link with its scheme and host replaced by the SERVER_PROPERTY value, keeping the
     * path; returns link unchanged when the property is unset. Every server URL is opened
     * through this.
     */
    public static String serverUrl(String link) {
        // The property is read on every call, so setting or clearing it takes effect for the next
        // request without restarting anything.
        String server = System.getProperty(SERVER_PROPERTY);
        // An unset or empty property, or a link with no scheme separator, returns the link as
        // given.
        if (server == null || server.isEmpty() || !link.contains("://"))
            return link;
        int path = link.indexOf('/', link.indexOf("://") + 3);
        return server + (path < 0 ? "" : link.substring(path));
    }


    /**
     * Returns at once; the result arrives later on the handler's thread. what=1 carries the body
     * for status 200 or 400, 2 means any other status, 4 an unknown host or socket timeout, 3 a
     * malformed URL or any other exception. Only what=1 sets obj.
     */
    public static void httpPost(final String link, final String params, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = null;

                    url = new URL(serverUrl(link));
                    String data = params;
                    connection = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set; the read timeout stays at the platform
                    // default.
                    connection.setConnectTimeout(3000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    // 设置请求头参数
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("ser-Agent", "Fiddler");

                    // 写入请求参数
                    OutputStream os = connection.getOutputStream();
                    // A null params throws here, lands in the generic catch, and is reported as
                    // what=3.
                    os.write(data.getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    os.close();

                    // This call sends the request and blocks until the status line is read.
                    int code = connection.getResponseCode();
                    if (code == 200) {
                        InputStream is = connection.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        try {
                            while ((len = is.read(buffer)) != -1)
                                baos.write(buffer, 0, len);

                            // The bytes are decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            String reply = new String(baos.toByteArray());
                            Message message = Message.obtain();
                            message.obj = reply;
                            message.what = 1;
                            handler.sendMessage(message);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (code == 400) {
                        // Error bodies must come from getErrorStream because getInputStream throws
                        // for error statuses; the reply then goes out with the same what=1 as a
                        // 200, so the handler sees the body but not which status produced it.
                        InputStream is = connection.getErrorStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        try {
                            while ((len = is.read(buffer)) != -1)
                                baos.write(buffer, 0, len);

                            String reply = new String(baos.toByteArray());
                            Message message = Message.obtain();
                            message.obj = reply;
                            message.what = 1;
                            handler.sendMessage(message);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } else {
                        // Any status other than 200 or 400 is reported without its body.
                        Message message = Message.obtain();
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                } catch (UnknownHostException e) {
                    // Unable to access ...
                    e.printStackTrace();
                    // UnknownHostException and SocketTimeoutException are both IOException
                    // subclasses, so their catches must stay before the generic Exception catch to
                    // keep the what=4 code.
                    Message message = Message.obtain();
                    message.what = 4;
                    handler.sendMessage(message);
                } catch (SocketTimeoutException e) {
                    // Unable to access ...
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 4;
                    handler.sendMessage(message);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL gets the same code 3 as any other unexpected exception.
                    Message message = Message.obtain();
                    message.what = 3;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 3;
                    handler.sendMessage(message);
                } finally {
                    // Runs on every path, so the connection is released after success, error
                    // statuses and exceptions alike.
                    if (connection != null)
                        connection.disconnect();
                }
            }
        }).start();
    }


    /**
     * isLoadConfigre picks the latest-configuration URL over the check URL. The reply is one of
     * Common's LOAD_CONFIGURE_* or CHECK_CONFIGURE_* codes. obj is set only on success.
     * When loading, dialog must contain R.id.progress and R.id.progressTv.
     */
    public static void getRemoteConfigureLastVersion(final Handler handler, boolean isLoadConfigre, AlertDialog dialog, Context context) {
        // isLoadConfigre chooses the endpoint, the success and failure codes, and whether progress
        // is shown.
        boolean isLoad = isLoadConfigre;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = null;

                    if (isLoad) {
                        url = new URL(serverUrl(loadConfigreUrl));
                    } else {
                        url = new URL(serverUrl(checkUrl));

                    }

                    // Unlike httpPost, no connect timeout is set here, so the platform default
                    // applies.
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    // 设置请求头参数
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("ser-Agent", "Fiddler");

                    // 写入请求参数
                    OutputStream os = connection.getOutputStream();
                    // The body is the same fixed JSON for both endpoints; only the URL differs.
                    os.write("{\"appName\": \"srnfctool\"}".getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    os.close();

                    int code = connection.getResponseCode();
                    if (code == 200) {
                        InputStream is = connection.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        try {
                            // getContentLength returns -1 when the server sends no length, and the
                            // percentages below are computed from whatever value it returns.
                            long totalFileLength = connection.getContentLength();//获取文件长度
                            long loadFileLength = 0;
                            while ((len = is.read(buffer)) != -1) {
                                baos.write(buffer, 0, len);
                                // The running byte count feeds the percentage. Example: with a
                                // 4096-byte length, the first 1024-byte read gives 1024 * 1.000f /
                                // 4096 * 100 = 25.
                                loadFileLength = loadFileLength + len;
                                if (isLoad) {
                                    int finalLoadFileLength = (int) loadFileLength;
                                    // Each chunk read schedules one emission that is delivered on
                                    // the main thread, where the views may be touched; the reading
                                    // thread does not wait for the update. The views are looked up
                                    // by id on every update, so dialog must contain both ids
                                    // whenever loading.
                                    Observable.just((int) (finalLoadFileLength * 1.000f / totalFileLength * 100)).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                ProgressBar progressBar = dialog.findViewById(R.id.progress);
                                                progressBar.setProgress(integer);
                                                TextView progressTv = dialog.findViewById(R.id.progressTv);
                                                progressTv.setText(String.valueOf(integer) + "%");
                                            });
                                }
                            }

                            String reply = new String(baos.toByteArray());

                            // The success code depends on isLoad, and obj carries the whole
                            // decoded body.
                            Message message = Message.obtain();
                            if (isLoad) {
                                message.what = Common.LOAD_CONFIGURE_SUCCESS;
                            } else {
                                message.what = Common.CHECK_CONFIGURE_SUCCESS;
                            }
                            message.obj = reply;
                            handler.sendMessage(message);

                        } catch (IOException e) {
                            // A read failure after a 200 is reported as the matching failure code,
                            // without obj.
                            e.printStackTrace();
                            Message message = Message.obtain();
                            message.what = isLoad ? Common.LOAD_CONFIGURE_FAIL : Common.CHECK_CONFIGURE_FAIL;
                            handler.sendMessage(message);
                        }
                    } else {
                        // Every non-200 status, 400 included, is a failure here, unlike in
                        // httpPost.
                        Message message = Message.obtain();
                        if (isLoad) {
                            message.what = Common.LOAD_CONFIGURE_FAIL;
                        } else {
                            message.what = Common.CHECK_CONFIGURE_FAIL;
                        }
                        handler.sendMessage(message);
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();

                    Message message = Message.obtain();
                    if (isLoad) {
                        message.what = Common.LOAD_CONFIGURE_FAIL;
                    } else {
                        message.what = Common.CHECK_CONFIGURE_FAIL;
                    }
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any other exception, including failures opening the connection or writing
                    // the body, maps to the same failure code.
                    e.printStackTrace();

                    Message message = Message.obtain();
                    if (isLoad) {
                        message.what = Common.LOAD_CONFIGURE_FAIL;
                    } else {
                        message.what = Common.CHECK_CONFIGURE_FAIL;
                    }
                    handler.sendMessage(message);
                } finally {
                    if (connection != null)
                        connection.disconnect();
                }
            }
        }).start();
    }
}
