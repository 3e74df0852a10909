/*
 * Shows the local configuration table's version and lets the user check a remote service for a
 * newer one, then download it. A tap on the settings row creates the wait dialog and calls
 * HttpUtil, which reports back by posting messages to the main-thread handler. Each message code
 * picks one of the show methods, and each of those rearranges the views of that same dialog. The
 * dialog field must be set by the row click before any of these methods run, because every one of
 * them reads it. A downloaded table is saved to preferences under "daliCurr" and handed to Common
 * as the active table.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityAdvancedBinding;
import com.lorralix.srnfctool.util.HttpUtil;

import org.json.JSONException;

public class AdvancedActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_advanced. It is used for the header and for the version
     * label, which is refreshed after a successful download.
     */
    private ActivityAdvancedBinding binding;

    /**
     * Shared wait dialog, replaced on every row tap. The handler methods change its views in
     * place, and the retry dialog shows it again after it has been hidden.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_advanced);

        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvancedActivity.this.finish();
            }
        });
        binding.header.topName.setText(R.string.advanced);
        binding.header.other.setVisibility(View.INVISIBLE);
        // Shows the version string Common holds for the local table. The same call supplies the
        // "now" side of the version comparison in the handler.
        binding.version.setText(Common.getCommon(getApplicationContext()).getDaliConfigureVersion());

        binding.advanceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be stored in the field before the request starts, because the
                // handler's callbacks read the field, not this local result.
                dialog = showDialog();
                // Called with false from this entry point. The "update now" and retry paths call
                // it with true, and they are the ones that first show the progress bar.
                HttpUtil.getRemoteConfigureLastVersion(handler,false,dialog,AdvancedActivity.this);
            }
        });

    }

    //更新等待框
    private AlertDialog showDialog(){
        // Inflated with a null parent because the AlertDialog supplies the window it is attached
        // to.
        View view = LayoutInflater.from(this).inflate(R.layout.update_dialog,null,false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view).create();

        // Starts in the waiting state: only the spinner and the cancel button are visible, and the
        // result, success and progress views are hidden.
        view.findViewById(R.id.resultImg).setVisibility(View.GONE);
        view.findViewById(R.id.resultTv).setVisibility(View.GONE);
        view.findViewById(R.id.successImg).setVisibility(View.GONE);
        view.findViewById(R.id.successTv).setVisibility(View.GONE);
        view.findViewById(R.id.bar).setVisibility(View.GONE);
        view.findViewById(R.id.progressTv).setVisibility(View.GONE);
        view.findViewById(R.id.loadTv).setVisibility(View.GONE);
        view.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        view.findViewById(R.id.close).setVisibility(View.GONE);
        view.findViewById(R.id.progress).setVisibility(View.VISIBLE);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the local dialog, which is the same object that is returned and stored
                // in the field, so cancel closes the shared wait dialog.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The size and background are applied after show(), once the dialog's window has been set
        // up. The dialog is 280 by 240 in dp resources.
        dialog.show();
        //设置dialog布局
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_240);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.update_dialog_bg);

        return dialog;
    }

    //配置表加载失败,是否重新加载
    private void showFailDialog(){
        // Offered after a failed or unsaved download. Its cancel button only closes this dialog
        // and leaves the hidden wait dialog hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_load_fail,null,false);

        AlertDialog failDialog = new AlertDialog.Builder(AdvancedActivity.this)
                .setView(view).create();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });
        TextView tryTv = view.findViewById(R.id.tryTv);
        // Replaces the paint flags with the underline flag so the retry text looks like a link.
        // Anti-aliasing is then turned back on, because setFlags cleared it.
        tryTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tryTv.getPaint().setAntiAlias(true);
        tryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();

                // Reuses the wait dialog that the handler hid with hide(), not dismiss(). Its
                // views still hold text and buttons from earlier states, so each one is reset
                // here.
                dialog.show();
                dialog.findViewById(R.id.resultImg).setVisibility(View.GONE);
                dialog.findViewById(R.id.resultTv).setVisibility(View.GONE);
                dialog.findViewById(R.id.successImg).setVisibility(View.GONE);
                dialog.findViewById(R.id.successTv).setVisibility(View.GONE);
                dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
                ProgressBar bar = dialog.findViewById(R.id.bar);
                bar.setVisibility(View.VISIBLE);
                // The bar and its label start at 1 and "1%", so the bar shows at once before any
                // progress arrives.
                bar.setProgress(1);
                TextView progressTv = dialog.findViewById(R.id.progressTv);
                progressTv.setVisibility(View.VISIBLE);
                progressTv.setText("1%");
                dialog.findViewById(R.id.loadTv).setVisibility(View.VISIBLE);

                // Retries the download path, with true as in the "update now" button, and reports
                // to the same handler.
                HttpUtil.getRemoteConfigureLastVersion(handler,true,dialog,AdvancedActivity.this);
            }
        });

        failDialog.show();
        //设置dialog布局
        Window window = failDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_321);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.update_dialog_bg);
    }

    //未成功配置远程配置表
    private void showCheckFail(){
        // Failure state: only the result image and the OK button stay visible. The cancel button
        // is reused as that OK button.
        dialog.findViewById(R.id.resultImg).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.resultTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.successImg).setVisibility(View.GONE);
        dialog.findViewById(R.id.successTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.bar).setVisibility(View.GONE);
        dialog.findViewById(R.id.progressTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.loadTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.close).setVisibility(View.GONE);
        dialog.findViewById(R.id.progress).setVisibility(View.GONE);

        ImageView imageView = dialog.findViewById(R.id.resultImg);
        imageView.setImageResource(R.mipmap.fail);

        TextView tip = dialog.findViewById(R.id.tip);
        tip.setText(R.string.request_fail);
        // The dimension is already in pixels, so it is passed with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tip.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_15));

        TextView ok = dialog.findViewById(R.id.cancel);
        ok.setText(R.string.ok);
        ok.setBackground(getDrawable(R.drawable.update_ok_shape));
        ok.setTextColor(getColor(R.color.white));

        // Replaces the button's earlier listener. Any text, background or size set here stays on
        // this dialog for the rest of its life.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //不需要更新远程配置表
    private void showNotNewConfigre(){
        dialog.findViewById(R.id.resultImg).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.resultTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.successImg).setVisibility(View.GONE);
        dialog.findViewById(R.id.successTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.bar).setVisibility(View.GONE);
        dialog.findViewById(R.id.progressTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.loadTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.close).setVisibility(View.GONE);
        dialog.findViewById(R.id.progress).setVisibility(View.GONE);

        TextView tip = dialog.findViewById(R.id.tip);
        // Unlike the other states, this one keeps the tip at its current text size rather than
        // setting one.
        tip.setText(R.string.updated);

        TextView ok = dialog.findViewById(R.id.cancel);
        ok.setText(R.string.ok);
        ok.setBackground(getDrawable(R.drawable.update_ok_shape));
        ok.setTextColor(getColor(R.color.white));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //需要更新远程配置表
    private void showNewConfigre(String newVersion){
        dialog.findViewById(R.id.resultImg).setVisibility(View.GONE);
        dialog.findViewById(R.id.resultTv).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.successImg).setVisibility(View.GONE);
        dialog.findViewById(R.id.successTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.bar).setVisibility(View.GONE);
        dialog.findViewById(R.id.progressTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.loadTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.close).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.progress).setVisibility(View.GONE);

        TextView resultTv = dialog.findViewById(R.id.resultTv);
        // Builds the label from the resource text and the remote version, for example the
        // new_version text followed by " 2.1".
        String str = getString(R.string.new_version)+" "+newVersion;
        resultTv.setText(str);

        TextView tip = dialog.findViewById(R.id.tip);
        tip.setText(R.string.upgrade);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_18));

        TextView ok = dialog.findViewById(R.id.cancel);
        ok.setText(R.string.dialog_now);
        ok.setBackground(getDrawable(R.drawable.update_ok_shape));
        ok.setTextColor(getColor(R.color.white));

        // Turns the cancel button into "update now". Pressing it switches the same dialog to the
        // progress layout and starts the download, whose reply arrives as LOAD_CONFIGURE_SUCCESS
        // or a failure code.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.resultImg).setVisibility(View.GONE);
                dialog.findViewById(R.id.resultTv).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.successImg).setVisibility(View.GONE);
                dialog.findViewById(R.id.successTv).setVisibility(View.GONE);
                dialog.findViewById(R.id.bar).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.progressTv).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.loadTv).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
                dialog.findViewById(R.id.close).setVisibility(View.GONE);
                dialog.findViewById(R.id.progress).setVisibility(View.GONE);

                //更新远程配置表
                HttpUtil.getRemoteConfigureLastVersion(handler,true,dialog,AdvancedActivity.this);
            }
        });

    }

    //更新远程配置表成功
    private void showLoadSucces(){
        dialog.findViewById(R.id.resultImg).setVisibility(View.GONE);
        dialog.findViewById(R.id.bar).setVisibility(View.GONE);
        dialog.findViewById(R.id.progressTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.loadTv).setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.close).setVisibility(View.GONE);
        dialog.findViewById(R.id.successImg).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.successTv).setVisibility(View.VISIBLE);
        // resultTv stays visible and still shows the version text set in showNewConfigre.
        dialog.findViewById(R.id.resultTv).setVisibility(View.VISIBLE);

        //200ms后自动消失
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        },200);
    }

    //判断本地配置表版本号与远程的
    private boolean isUpdate(String laste,String now){
        // Returns true when the component counts differ, or when the first differing component of
        // now is smaller than that of laste. Equal versions and a newer local version return
        // false. For example, laste "1.2.3" and now "1.2.1" give true at the third part (1 < 3),
        // and laste "1.3" with now "1.2.9" gives true because the lengths differ.
        boolean isUpdate = false;

        // Split on a literal dot, because split takes a regular expression. A part that is not a
        // decimal integer makes parseInt throw NumberFormatException.
        String[] lastes = laste.split("\\.");
        String[] nows = now.split("\\.");
        if(nows.length != lastes.length){
            isUpdate = true;
        }else {
            for (int i=0;i<nows.length;i++){
                if(Integer.parseInt(nows[i]) == Integer.parseInt(lastes[i])){
                    continue;
                }else if(Integer.valueOf(nows[i]) < Integer.valueOf(lastes[i])){
                    isUpdate = true;
                }
                // Reached only on the first unequal component, so later components never decide
                // the result.
                break;
            }
        }

        if(isUpdate){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Bound to the main looper, so handleMessage and every dialog change it triggers run on the UI
     * thread, even when HttpUtil posts from another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The two success codes expect a JSON string in msg.obj. WRITE_CONFIGURE_FAIL and
            // LOAD_CONFIGURE_FAIL swap the wait dialog for the retry dialog, and
            // CHECK_CONFIGURE_FAIL shows the check failure.
            switch (msg.what){
                case Common.CHECK_CONFIGURE_SUCCESS:
                    //拿到当前版本号与远程版本号对比
                    JSONObject checkReply = JSONObject.parseObject((String) msg.obj);
                    // Only a reply whose "code" is the string "200" is compared. Any other code is
                    // shown as a check failure.
                    if(checkReply.getString("code").equals("200")){
                        String lastVersion = checkReply.getJSONObject("data").getString("latestVersion");
                        String version = Common.getCommon(getApplicationContext()).getDaliConfigureVersion();
                        // Remote is passed as laste and local as now. For example, remote "2.1"
                        // against local "2.0" gives true, and the update offer is shown.
                        boolean isUpdate = isUpdate(lastVersion,version);
                        //不需要更新
                        if(!isUpdate){
                            showNotNewConfigre();
                        }else {
                            //需要更新远程配置表
                            showNewConfigre(lastVersion);

                        }
                    }else {
                        showCheckFail();
                    }
                    break;
                case Common.LOAD_CONFIGURE_SUCCESS:
                    //拿到远程配置表
                    JSONObject loadReply = JSONObject.parseObject((String) msg.obj);
                    if(loadReply.getString("code").equals("200")){
                        //成功从远程获取配置表
                        SharedPreferences sp = getSharedPreferences("info",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        //本地存储远程配置表
                        editor.putString("daliCurr",loadReply.getJSONObject("data").getString("jsonString")).commit();
                        // The label shows latestVersion from this reply, even if the JSON parse
                        // below fails.
                        binding.version.setText(loadReply.getJSONObject("data").getString("latestVersion"));

                        //使用新的配置表
                        String s = loadReply.getJSONObject("data").getString("jsonString");
                        try {
                            // When jsonString is not valid JSON, the exception is only printed:
                            // the stored string and the new label remain, and success is still
                            // shown.
                            Common.getCommon(getApplicationContext()).setDaliMinCurrObeject(new org.json.JSONObject(s));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        //提示更新配置表成功
                        showLoadSucces();
                    }else {
                        // hide() keeps the dialog alive so that the retry button can show it
                        // again.
                        dialog.hide();
                        showFailDialog();
                    }
                    break;
                case Common.WRITE_CONFIGURE_FAIL:
                    dialog.hide();
                    showFailDialog();
                    break;
                case Common.CHECK_CONFIGURE_FAIL:
                    showCheckFail();
                break;
                case Common.LOAD_CONFIGURE_FAIL:
                    dialog.hide();
                    showFailDialog();
                break;
            }
        }
    };

}
