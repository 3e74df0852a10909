/*
 * Gives the tool's activities shared NFC prompts, result dialogs, factory-mode and save dialogs,
 * and a lookup from device type string to product id. The public field READ_OR_WRITE holds the
 * pending NFC action. The copy button in showAddDialog sets it to READ before opening the NFC
 * prompt, and writeDevice consumes a WRITE by clearing it and then writing the tag. The success or
 * failure dialogs that follow may set WRITE again after two seconds for continuous writing. Shared
 * settings come from Common.getCommon, and a subclass must assign manager before showSaveDialog
 * stores a device in it.
 */
package com.lorralix.srnfctool.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.BleDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.Dali207500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.Dali209500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCvDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCommonProductId;
import com.zenrevan.srnfctoollib.data.item.RfCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.RfDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimCommonProductId;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.activity.DefaultDevictActivity;
import com.lorralix.srnfctool.activity.EmptyActivity;
import com.lorralix.srnfctool.activity.MainActivity;
import com.lorralix.srnfctool.util.ToolUtil;

public class BaseCompatActivity extends AppCompatActivity {
    /**
     * Pending NFC action. It starts as NO_READ_WRITE. The copy button sets READ, and the set-now
     * tip button and the delayed success or fail runnables set WRITE. The cancel buttons and
     * writeDevice set it back to NO_READ_WRITE, and showNfcDialog reads it to choose its title.
     */
    public int READ_OR_WRITE = Common.NO_READ_WRITE;

    /**
     * Within this class it is assigned only by the copy button in showAddDialog, which stores the
     * NFC prompt it opens there.
     */
    public AlertDialog nfcDialog;

    /**
     * Never assigned in this class, yet showSaveDialog dereferences it, so the subclass has to set
     * it before that dialog's save button is pressed.
     */
    public DeviceManager manager;

    /**
     * Exact, case-sensitive match against four DIM type strings; any other spelling returns false,
     * and a null argument throws because equals is called on it.
     */
    public boolean isDaliDimDeviceItem(String DeviceItemType) {
        if (DeviceItemType.equals("DALI DIM") || DeviceItemType.equals("DALI DIM D4i") || DeviceItemType.equals("DALI CV DIM") || DeviceItemType.equals("DALI 207-5000")) {
            return true;
        }
        return false;
    }

    /**
     * Same exact match as the DIM check, here against the three CCT type strings.
     */
    public boolean isDaliCctDeviceItem(String DeviceItemType) {
        if (DeviceItemType.equals("DALI CCT") || DeviceItemType.equals("DALI CCT D4i") || DeviceItemType.equals("DALI 209-5000")) {
            return true;
        }
        return false;
    }

    /**
     * Points back at the running activity's own class with SINGLE_TOP, so a tag dispatch is
     * delivered to the existing instance instead of stacking a new one. From Android 12 a
     * mutability flag is required, and FLAG_MUTABLE lets the system add the tag extras; older
     * versions pass 0.
     */
    public PendingIntent getPendingIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(getApplicationContext(), 0,
                            new Intent(getApplicationContext(),
                                    getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        } else
            return PendingIntent.getActivity(getApplicationContext(), 0,
                            new Intent(getApplicationContext(), this.getClass()).addFlags(Intent
                                    .FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    /**
     * The started activity receives the two strings under the keys "name" and "deviceType".
     */
    public void goNewActivity(String name, String deviceType, Class<?> newActivity) {
        Intent intent = new Intent(getApplicationContext(), newActivity);
        intent.putExtra("name", name);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }

    // Copies the 4 bytes of every page from the source item into the destination item.
    public void copyDeviceItem(DeviceItem deviceItemDsc, DeviceItem deviceItemSrc) {
        // The loop bound comes from the destination, so the source must have at least as many
        // pages, each holding at least 4 bytes, or an index exception is thrown.
        for (int i = 0; i < deviceItemDsc.getPageDataList().length; i++) {
            for (int i1 = 0; i1 < 4; i1++) {
                byte[] bytes = deviceItemDsc.getPageDataList()[i].getBytes();
                byte[] bytes1 = deviceItemSrc.getPageDataList()[i].getBytes();
                bytes[i1] = bytes1[i1];
            }
        }
        // The destination is marked enabled once every page has been copied.
        deviceItemDsc.setEnabled(true);
    }

    /**
     * Without NFC hardware it opens EmptyActivity with nfcFlag 0, and with NFC switched off it
     * passes nfcFlag 1. In both cases it finishes this activity; when NFC is on, nothing happens.
     */
    public void isEnableNfc() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        if (adapter == null) {
            Intent intent = new Intent(getApplicationContext(), EmptyActivity.class);
            intent.putExtra("nfcFlag", 0);
            startActivity(intent);
            finish();
            // Stops here so the null adapter is never asked isEnabled below.
            return;
        }
        if (!adapter.isEnabled()) {
            Intent intent = new Intent(getApplicationContext(), EmptyActivity.class);
            intent.putExtra("nfcFlag", 1);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Toggles factory mode. When the mode is already on, it is switched off at once and the dialog
     * only reports this with an OK button. Otherwise the dialog asks for a password, and pressing
     * save either enables the mode or shows the wrong-password text. Either way the same dialog is
     * then turned into a result view with OK.
     */
    public void showPasswordDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_save, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        TextView ok = view.findViewById(R.id.ok);
        View baseLine = view.findViewById(R.id.baselienView);
        View exitLine = view.findViewById(R.id.exitlienView);
        View vetLine = view.findViewById(R.id.veticalLine);
        TextView passwordResult = view.findViewById(R.id.passwordResult);
        EditText passwordEdit = view.findViewById(R.id.editConfigureName);
        TextView saveTitle = view.findViewById(R.id.saveTitle);
        TextView saveText = view.findViewById(R.id.save);
        saveText.setText(R.string.ok);

        // The mode is switched off before the user sees the message, so closing the dialog any way
        // leaves it off.
        if (Common.getCommon(getApplicationContext()).isFatory()) {
            passwordResult.setVisibility(View.VISIBLE);
            baseLine.setVisibility(View.GONE);
            exitLine.setVisibility(View.VISIBLE);
            vetLine.setVisibility(View.GONE);
            passwordEdit.setVisibility(View.GONE);
            view.findViewById(R.id.cancel).setVisibility(View.GONE);
            view.findViewById(R.id.save).setVisibility(View.GONE);
            ok.setVisibility(View.VISIBLE);
            saveTitle.setVisibility(View.GONE);
            passwordResult.setText(R.string.turn_off_factory);
            switchMode(false);
            dialog.show();
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            saveTitle.setText(R.string.turn_on_factory_title);
            passwordEdit.setHint(R.string.password);
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entered text must equal a fixed string exactly; on a match the result
                    // label keeps its layout text, otherwise it is replaced with the
                    // wrong-password message.
                    final boolean rightPassword = "3141592653".equals(passwordEdit.getText().toString());
                    if (rightPassword) switchMode(true);
                    if (!rightPassword) {
                        passwordResult.setText(R.string.wrong_password);
                    }
                    // The dialog is cancelled, its views are switched to the result layout (input,
                    // save, cancel and title hidden, OK shown) and it is shown again.
                    dialog.cancel();
                    passwordResult.setVisibility(View.VISIBLE);
                    baseLine.setVisibility(View.GONE);
                    exitLine.setVisibility(View.VISIBLE);
                    vetLine.setVisibility(View.GONE);
                    passwordEdit.setVisibility(View.GONE);
                    dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
                    dialog.findViewById(R.id.save).setVisibility(View.GONE);
                    ok.setVisibility(View.VISIBLE);
                    saveTitle.setVisibility(View.GONE);
                    dialog.show();

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        // Styling follows show(), the same order every dialog helper in this class uses for its
        // window size and background.
        setSaveDialogStyle(dialog);
    }

    /**
     * Each change of the factory flag also calls resetSelected on the shared Common instance, so
     * selections from the previous mode do not carry over.
     */
    private void switchMode(boolean flag) {
        Common.getCommon(getApplicationContext()).setFatory(flag);
        Common.getCommon(getApplicationContext()).resetSelected();
    }

    /**
     * Saves a device under a name typed by the user. An empty name is ignored and the dialog stays
     * open, and names are cut to 20 characters. A free name is stored in manager, followed by a
     * short success dialog and then MainActivity. A taken name turns the dialog into a notice with
     * an OK button.
     */
    public void showSaveDialog(Device device) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_save, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = dialog.findViewById(R.id.editConfigureName);
                TextView result = dialog.findViewById(R.id.attributeResult);
                TextView ok = dialog.findViewById(R.id.ok);
                View baseLine = dialog.findViewById(R.id.baselienView);
                View exitLine = dialog.findViewById(R.id.exitlienView);
                View vetLine = dialog.findViewById(R.id.veticalLine);

                String name = editText.getText().toString();
                // getText().toString() does not return null, so in practice only the empty string
                // returns here, with the dialog left open.
                if (name == null || name.equals("")) {
                    return;
                }
                // A 25-character entry keeps its first 20 characters; 20 or fewer pass unchanged.
                if (name.length() > 20) {
                    name = name.substring(0, 20);
                }
                // The duplicate check uses the truncated name, so two entries sharing their first
                // 20 characters count as the same name.
                if (manager.findDevice(name) == null) {
                    try {
                        device.setName(name);
                    } catch (AssertionError error) {
                        dialog.dismiss();
                        return;
                    }
                    manager.addDevice(device);
                    dialog.dismiss();
                    AlertDialog resultDialog = showSuccessDialog();
                    // A Handler created here posts to the main thread. After 2000 ms it dismisses
                    // the success dialog and starts MainActivity; this activity is not finished.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                        }
                    }, 2000);
                } else {
                    // A taken name reuses the dialog: it is cancelled, switched to the result
                    // layout with only OK, and shown again.
                    dialog.cancel();
                    result.setVisibility(View.VISIBLE);
                    baseLine.setVisibility(View.GONE);
                    exitLine.setVisibility(View.VISIBLE);
                    vetLine.setVisibility(View.GONE);
                    editText.setVisibility(View.GONE);
                    dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
                    dialog.findViewById(R.id.save).setVisibility(View.GONE);
                    ok.setVisibility(View.VISIBLE);
                    dialog.show();

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    Log.i("save", name + " exists");
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        setSaveDialogStyle(dialog);
    }

    /**
     * Returns the shown dialog so the caller can dismiss it, as showSaveDialog does after two
     * seconds.
     */
    public AlertDialog showSuccessDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_result, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        setSuccDailogStyle(dialog);
        return dialog;
    }

    /**
     * The dialog is centred, dp_280 wide and as tall as its content, on the result background.
     */
    private void setSuccDailogStyle(AlertDialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.result_bkg);
    }

    /**
     * The title is chosen once, at creation: READ gives the ready-to-read text and any other
     * state, including NO_READ_WRITE, gives the write text. Cancel clears the state so that a tag
     * arriving afterwards is ignored by writeDevice.
     */
    public AlertDialog showNfcDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((Button) view.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.NO_READ_WRITE;
                dialog.dismiss();
            }
        });
        TextView title = view.findViewById(R.id.tipTitle);
        if (READ_OR_WRITE == Common.READ) title.setText(R.string.ready_nfc);
        else title.setText(R.string.write_nfc);
        dialog.show();
        setNfcDialogStyle(dialog);
        return dialog;
    }

    /**
     * Swaps the prompt for a success animation and message, with the title and cancel button
     * hidden. After 2000 ms, when isWrite is true and continuous writing is on, it sets WRITE
     * again and restores the prompt for the next tag; otherwise it dismisses the prompt. A
     * non-null intent is then started, while writeDevice passes null.
     */
    public void showNfcSuccDialog(AlertDialog nfcDialog, Intent intent, boolean isWrite) {
        TextView tipTitle = nfcDialog.findViewById(R.id.tipTitle);
        TextView cancel = nfcDialog.findViewById(R.id.cancelBtn);
        ImageView tipImg = nfcDialog.findViewById(R.id.tipImg);
        TextView content = nfcDialog.findViewById(R.id.tipContent);
        tipTitle.setVisibility(View.INVISIBLE);
        cancel.setVisibility(View.INVISIBLE);
        tipImg.setImageResource(R.drawable.nfc_succesful_anim);
        final AnimationDrawable animation = (AnimationDrawable) tipImg.getDrawable();
        // The animation is started through post, so it begins from the UI queue after this method
        // returns rather than inside it.
        tipImg.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
        content.setText(R.string.successful);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isWrite && Common.getCommon(getApplicationContext()).isWriteCon()) {
                    READ_OR_WRITE = Common.WRITE;
                    // The prompt is hidden while its title, cancel button, tip text and icon are
                    // restored, then shown again ready for the next write.
                    nfcDialog.hide();
                    tipTitle.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                    content.setText(R.string.nfc_tip);
                    tipImg.setImageResource(R.mipmap.nfc_icon);
                    nfcDialog.show();
                } else {
                    nfcDialog.dismiss();
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }, 2000);
    }

    /**
     * Same flow as the success dialog, but with the failure animation and no activity started. The
     * message is the generic failure text when isSpport is true, otherwise the not-supported text.
     */
    public void showNfcFailDialog(AlertDialog nfcDialog, boolean isWrite) {
        TextView tipTitle = nfcDialog.findViewById(R.id.tipTitle);
        TextView cancel = nfcDialog.findViewById(R.id.cancelBtn);
        ImageView tipImg = nfcDialog.findViewById(R.id.tipImg);
        TextView content = nfcDialog.findViewById(R.id.tipContent);
        tipTitle.setVisibility(View.INVISIBLE);
        cancel.setVisibility(View.INVISIBLE);
        tipImg.setImageResource(R.drawable.nfc_fail_anim);
        final AnimationDrawable animation = (AnimationDrawable) tipImg.getDrawable();
        tipImg.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
        if (Common.getCommon(getApplicationContext()).isSpport()) {
            content.setText(R.string.nfc_fail_title);
        } else {
            content.setText(R.string.device_no_support);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isWrite && Common.getCommon(getApplicationContext()).isWriteCon()) {
                    READ_OR_WRITE = Common.WRITE;
                    nfcDialog.hide();
                    tipTitle.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                    content.setText(R.string.nfc_tip);
                    tipImg.setImageResource(R.mipmap.nfc_icon);
                    nfcDialog.show();
                } else {
                    nfcDialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * When ToolUtil.isZh is true every space is removed from the message, so "out of range"
     * becomes "outofrange". The OK button is looked up through the dialog after show().
     */
    public AlertDialog showRangeOverDialog(String content) {
        if (ToolUtil.isZh(getApplicationContext())) {
            content = content.replace(" ", "");
        }
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_failed, null, false);
        final AlertDialog failDialog = new AlertDialog.Builder(this).setView(v).create();
        TextView tv = v.findViewById(R.id.failContent);
        tv.setText(content);
        failDialog.show();
        TextView ok = failDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });
        setRangeDialog(failDialog);
        return failDialog;
    }

    /**
     * Bottom sheet with three choices. Cancel closes it, copy starts an NFC read, and create opens
     * DefaultDevictActivity. The sheet is dp_343 wide on the bottom_shape background.
     */
    public void showAddDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        TextView cancel = view.findViewById(R.id.cancel);
        TextView copy = view.findViewById(R.id.copy);
        TextView create = view.findViewById(R.id.create);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // READ must be set before showNfcDialog runs, because that method picks its title
                // from the state at creation.
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }
        });

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DefaultDevictActivity.class));
                dialog.dismiss();
            }
        });


        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_343);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(com.lorralix.srnfctool.R.drawable.bottom_shape);
    }

    /**
     * The failure dialog is centred and dp_267 wide, on the same result background as the success
     * dialog.
     */
    private void setRangeDialog(Dialog failDialog) {
        Window window = failDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_267);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        failDialog.getWindow().setBackgroundDrawableResource(R.drawable.result_bkg);
    }

    /**
     * The NFC prompt spans the full width at the bottom of the screen.
     */
    private void setNfcDialogStyle(AlertDialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.nfc);
    }

    /**
     * Used by the save and password dialogs: centred, dp_280 wide, on the save background.
     */
    public void setSaveDialogStyle(AlertDialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.save);
    }

    /**
     * Maps each of 16 exact type strings to the int that ToolUtil.bytesToInt makes from the main
     * page bytes of that type's standard item. Any other string, including a different letter
     * case, returns 0, and a null type throws.
     */
    public int getProduct(String type) {
        if (type.equals("DALI DIM")) {
            return ToolUtil.bytesToInt(DaliDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI CCT")) {
            return ToolUtil.bytesToInt(DaliCctCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("Zigbee CCT")) {
            return ToolUtil.bytesToInt(ZigbeeCctCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("Zigbee DIM")) {
            return ToolUtil.bytesToInt(ZigbeeDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("BLE DIM")) {
            return ToolUtil.bytesToInt(BleDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("BLE CCT")) {
            return ToolUtil.bytesToInt(BleCctCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI DIM D4i")) {
            return ToolUtil.bytesToInt(DaliDimD4iCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI 207-5000")) {
            return ToolUtil.bytesToInt(Dali207500CommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI 209-5000")) {
            return ToolUtil.bytesToInt(Dali209500CommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI CCT D4i")) {
            return ToolUtil.bytesToInt(DaliCctD4iCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("DALI CV DIM")) {
            return ToolUtil.bytesToInt(DaliCvDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("Push-DALI 2KEY")) {
            return ToolUtil.bytesToInt(PushDali2KeyCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("SRPSV NFC CM133 DIM")) {
            return ToolUtil.bytesToInt(SrpsvNfcDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("SRPSV NFC CM133 CCT")) {
            return ToolUtil.bytesToInt(SrpsvNfcCctCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("RF DIM")) {
            return ToolUtil.bytesToInt(RfDimCommonProductId.standard.getMainPageData().getBytes());
        } else if (type.equals("RF CCT")) {
            return ToolUtil.bytesToInt(RfCctCommonProductId.standard.getMainPageData().getBytes());
        }
        return 0;
    }

    /**
     * Handles an NFC intent. Without a pending action or without a tag in the intent it returns
     * with no UI change. Only WRITE writes the selected device. In READ state writeResult stays
     * false, so the failure or tip branch below runs.
     */
    public void writeDevice(Intent intent, Device SelectedListmDevice, AlertDialog nfcDialog) {
        boolean writeResult = false;
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        if (READ_OR_WRITE == Common.WRITE) {
            // The state is cleared before writing, so a further tag dispatch is ignored until a
            // result dialog or the tip button sets WRITE again.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            writeResult = ToolUtil.writeDevice(tag, SelectedListmDevice, getApplicationContext());
        }

        if (writeResult) {
            showNfcSuccDialog(nfcDialog, null, true);
        } else {
            // With the tip flag set, the set-all tip is shown and the NFC prompt is hidden instead
            // of showing a failure. The tip's set-now button shows the prompt again in WRITE
            // state.
            if (Common.getCommon(getApplicationContext()).isTip()) {
                showTip(nfcDialog);
                nfcDialog.hide();
            } else {
                showNfcFailDialog(nfcDialog, true);
            }
        }
        return;
    }


    /**
     * True only when continuous writing is on and the type is one of seven DALI strings, the union
     * of the DIM and CCT lists checked above.
     */
    public boolean isShowShortAddressConsecutively(Device SelectedListmDevice) {
        return Common.getCommon(getApplicationContext()).isWriteCon() && (SelectedListmDevice.getType().equals("DALI CCT") || SelectedListmDevice.getType().equals("DALI DIM")
                || SelectedListmDevice.getType().equals("DALI DIM D4i") || SelectedListmDevice.getType().equals("DALI CCT D4i") || SelectedListmDevice.getType().equals("DALI CV DIM")
                || SelectedListmDevice.getType().equals("DALI 207-5000") || SelectedListmDevice.getType().equals("DALI 209-5000"));
    }


    /**
     * The nfcDialog parameter shadows the field. Cancel clears the state and dismisses both
     * dialogs. Set-now clears the tip and first flags, sets WRITE and shows the hidden prompt
     * again.
     */
    public void showTip(AlertDialog nfcDialog) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_all, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv = ((TextView) view.findViewById(R.id.saveTip));
        String s = tv.getText().toString();
        // The tip text names "DALI DIM"; show the current device type instead.
        String deviceType = Common.getCommon(getApplicationContext()).getDevice().getType();
        // Every occurrence is replaced, so with type "RF CCT" each "DALI DIM" reads "RF CCT"; text
        // without it stays unchanged.
        s = s.replace("DALI DIM", deviceType);
        tv.setText(s);
        ((TextView) view.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.NO_READ_WRITE;
                dialog.dismiss();
                nfcDialog.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.setNow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.getCommon(getApplicationContext()).setTip(false);
                Common.getCommon(getApplicationContext()).setFirst(false);
                READ_OR_WRITE = Common.WRITE;
                dialog.dismiss();
                nfcDialog.show();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.result_bkg);
    }

}
