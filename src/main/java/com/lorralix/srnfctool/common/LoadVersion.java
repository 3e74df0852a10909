/*
 * Checks a server for a newer app version and offers a download in the browser.
 * getRemoteLastVersion sends a JSON request on a worker thread, stores the raw reply in remoteData
 * and signals a main-looper Handler. The Handler validates the reply and calls checkApkVersion,
 * which compares the remote version with the installed one. When isCheck is true, the user asked
 * for the check: a progress dialog is shown and later turned into an up-to-date or failure result.
 * When it is false, nothing appears unless there is a newer version, which brings up the download
 * dialog.
 */
package com.lorralix.srnfctool.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.util.HttpUtil;
import com.lorralix.srnfctool.util.ToolUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LoadVersion {
    private Context context;
    /**
     * Set on each request by getRemoteLastVersion; every use of checkDialog is guarded by it,
     * since that dialog exists only for user-started checks.
     */
    private boolean isCheck = false;

    private AlertDialog checkDialog;
    private AlertDialog loadDialog;

    /**
     * Raw response body, written on the worker thread before the success message is sent and read
     * on the main thread when that message is handled.
     */
    private String remoteData;
    private String versionUrl = "https://updates.example/app/updates/latest";
    private String versionCode;
    private String loadUrl;

    private final static int CHECK_VERSION_SUCCESS = 1;
    private final static int CHECK_VERSION_FAIL = 2;

    public LoadVersion(Context context) {
        this.context = context;
    }

    // 检测软件版本
    public void checkApkVersion() {
        // Expects the reply to hold a data object with version and url strings; both are kept in
        // fields for the download dialog.
        JSONObject data = JSONObject.parseObject(remoteData);
        versionCode = data.getJSONObject("data").getString("version");
        loadUrl = data.getJSONObject("data").getString("url");

        String appVersion = ToolUtil.getAppversion(context);
        // A newer remote version replaces the check dialog with the download dialog; otherwise a
        // user-started check reports up to date and a silent check shows nothing.
        if (isUpdate(versionCode, appVersion)) {
            if (isCheck)
                checkDialog.dismiss();
            showLoadApkDialog();
        } else if (isCheck) {
            showCheckSuccess(true);
        }
    }

    /**
     * 判断APP版本是否需要更新
     * 比较App当前的版本和网络获取的版本，通过版本号比较
     *
     * @param versionRemote 网络版本
     * @param versionCur    当前App版本
     * @return false：无需更新本地版本；true：更新本地版本
     */
    private boolean isUpdate(String versionRemote, String versionCur) {
        // 版本号
        String[] remote = versionRemote.split("\\.");    // .需要转义
        // Parts are compared as numbers from the left, so remote 1.2.10 against local 1.2.9 stops
        // at the third part and returns true because 9 < 10, while remote 1.3 against local 1.10
        // returns false; a non-numeric part makes Integer.parseInt throw.
        String[] local = versionCur.split("\\.");

        // 版本号位数不同,需要更新本地版本
        if (local.length != remote.length)
            return true;

        // 从左往右比较每一位
        for (int i = 0; i < local.length; i++) {
            // 相同版本号位不处理
            if (Integer.parseInt(local[i]) == Integer.parseInt(remote[i]))
                continue;
            // 网络版本号位比当前大
            return Integer.parseInt(local[i]) < Integer.parseInt(remote[i]);
        }
        // Every part equal, as in 2.0.1 against 2.0.1, means no update.
        return false;
    }

    public void getRemoteLastVersion(boolean isCheck) {
        this.isCheck = isCheck;

        // showCheckAppDialog builds and shows a dialog directly, so with isCheck true this must be
        // called on the UI thread.
        if (isCheck)
            showCheckAppDialog();

        //1.获取连接
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    //1.1 获取连接
                    URL url = new URL(HttpUtil.serverUrl(versionUrl));
                    connection = (HttpURLConnection) url.openConnection();

                    // 设置为post格式
                    String json = "{\"path\": \"android/srnfctool\"}";
                    connection.setRequestMethod("POST");
                    // setDoOutput(true) allows a request body; the fixed JSON is written and the
                    // stream closed before getResponseCode completes the request.
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("ser-Agent", "Fiddler");
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(json.getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                    outputStream.close();

                    //1.2 获取数据
                    if (connection.getResponseCode() == 200) {
                        InputStream inputStream = connection.getInputStream();
                        ByteArrayOutputStream result = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        try {
                            while ((len = inputStream.read(buffer)) != -1) {
                                result.write(buffer, 0, len);
                            }
                            remoteData = new String(result.toByteArray());
                            sendHandlerMsg(CHECK_VERSION_SUCCESS);
                        } catch (IOException e) {
                            e.printStackTrace();
                            sendHandlerMsg(CHECK_VERSION_FAIL);
                        }
                    } else {
                        sendHandlerMsg(CHECK_VERSION_FAIL);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    sendHandlerMsg(CHECK_VERSION_FAIL);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendHandlerMsg(CHECK_VERSION_FAIL);
                } finally {
                    // The connection is released on every path, failures included.
                    if (connection != null)
                        connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * Bound to the main looper so results are handled on the UI thread, where the dialogs can be
     * touched.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHECK_VERSION_SUCCESS:
                    JSONObject data = JSONObject.parseObject(remoteData);
                    String code = data.getString("code");
                    // Success needs the body's code field to equal 200 as well as the HTTP status;
                    // any other code counts as a failed check.
                    if (code.equals("200")) {
                        checkApkVersion();
                    } else if (isCheck) {
                        showCheckSuccess(false);
                    }
                    break;
                case CHECK_VERSION_FAIL:
                    if (isCheck)
                        showCheckSuccess(false);
                    break;
                default:
                    break;
            }
        }
    };

    public void showCheckAppDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_app, null, false);
        checkDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        // Cancel only dismisses the dialog; the request thread keeps running.
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDialog.dismiss();
            }
        });

        checkDialog.show();
        // Gravity and the dp_271 by dp_190 size are applied to the window after show().
        Window dialogWindow = checkDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = context.getResources().getDimensionPixelSize(R.dimen.dp_271);
        p.height = context.getResources().getDimensionPixelSize(R.dimen.dp_190);
        dialogWindow.setAttributes(p);
        checkDialog.getWindow().setBackgroundDrawableResource(R.drawable.load_check_bg);
    }

    /**
     * Replaces the spinner with a result icon and text: true means already up to date, false means
     * the request or the reply failed.
     */
    private void showCheckSuccess(boolean isNew) {
        checkDialog.findViewById(R.id.progress).setVisibility(View.GONE);
        checkDialog.findViewById(R.id.successImg).setVisibility(View.VISIBLE);
        ImageView iv = checkDialog.findViewById(R.id.successImg);
        TextView tv = checkDialog.findViewById(R.id.tip);
        if (isNew) {
            tv.setText(context.getString(R.string.updated));
            iv.setImageResource(R.mipmap.completed);
        } else {
            tv.setText(context.getString(R.string.request_fail));
            iv.setImageResource(R.mipmap.fail);
        }

        TextView tvCancel = checkDialog.findViewById(R.id.cancel);
        // The cancel button becomes an OK button that closes the dialog.
        tvCancel.setText(R.string.ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDialog.dismiss();
            }
        });
    }

    public void showLoadApkDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_app, null, false);
        loadDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        TextView version = view.findViewById(R.id.version);
        // Shows the new_version text followed by the remote version string stored by
        // checkApkVersion.
        version.setText(context.getString(R.string.new_version) + " " + versionCode);

        view.findViewById(R.id.updateLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialog.dismiss();
            }
        });

        view.findViewById(R.id.load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the stored url in a browser and then closes the dialog; updateLater only
                // closes it.
                openBrowserLoadApk(context, loadUrl);
                loadDialog.dismiss();
            }
        });

        loadDialog.show();
        Window dialogWindow = loadDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = context.getResources().getDimensionPixelSize(R.dimen.dp_294);
        p.height = context.getResources().getDimensionPixelSize(R.dimen.dp_400);
        dialogWindow.setAttributes(p);
        loadDialog.getWindow().setBackgroundDrawableResource(R.drawable.load_app_bg);
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; no new-task flag is added, so an Activity
     * context is expected.
     */
    public void openBrowserLoadApk(Context context, String loadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(loadUrl));
        context.startActivity(intent);
    }

    private void sendHandlerMsg(int handlerMsg) {
        Message msg = Message.obtain();
        msg.what = handlerMsg;
        handler.sendMessage(msg);
    }
}
