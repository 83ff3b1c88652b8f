/*
 * Splash screen that decides which template screen to open. onCreate initialises ConfigManager
 * and, if a config model exists, makes sure storage write permission is held. Once it is,
 * loadConfig downloads the remote config into a local file. The download callback feeds the text
 * to parseConfig, which stores the parsed list in ConfigManager and calls handleUpdate. For
 * template type 1 an update dialog may come first, and its buttons lead to handleSwitch. Other
 * types go to handleSwitch at once, which starts the activity for the template type and finishes
 * this one.
 */
package com.zenleria.bbshixun.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.WindowManager;

import com.zenleria.bbshixun.R;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigDownloader;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.manager.UpdateManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.util.ActivityUtil;
import com.zenleria.bbshixun.util.JsonUtil;
import com.zenleria.bbshixun.util.LogUtil;
import com.zenleria.bbshixun.util.PathUtil;
import com.zenleria.bbshixun.util.ToastUtil;

import java.io.File;
import java.util.List;

public class WelcomeActivity extends ZeusActivity {

    /**
     * Ties the permission request in checkPermission to its answer in onRequestPermissionsResult;
     * being final with a literal value makes it a constant, which the switch case label there
     * needs.
     */
    private final int permissionRequestCode = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mHideTitleBar = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setupWindow();
        // Comes last because it may start the download, which can lead to a dialog or an activity
        // switch.
        checkPermission();
    }

    private void setupWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.activity_animation_alpha_in, R.anim.activity_animation_alpha_out);
        getTitleBar().setTitleBarColor(Color.WHITE);
    }

    private void checkPermission() {
        // init must run before getConfigModel is read; a null model stops the flow at the toast,
        // with no download attempted.
        ConfigManager.getInstance().init(getApplicationContext());
        if (ConfigManager.getInstance().getConfigModel() == null) {
            ToastUtil.showToast(getApplicationContext(), "获取模板配置文件出错");
        } else {
            // Without the permission, loadConfig waits until onRequestPermissionsResult reports a
            // grant.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
            } else {
                loadConfig();
            }
        }
    }

    /**
     * Takes the download URL from the current config model and makes sure the target file exists
     * first; createFile returning null ends the flow with a toast and no download.
     */
    private void loadConfig() {
        String configUrl = ConfigManager.getInstance().getConfigModel().getConfigurl();
        String path = PathUtil.getConfigDir() + "webconfig.json";
        File file = new File(path);
        if (!file.exists()) {
            file = PathUtil.createFile(path);
        }
        if (file == null) {
            ToastUtil.showToast(getApplicationContext(), "创建配置文件失败");
        } else {
            // The downloader gets the path rather than the File and reports back through
            // ConfigDownloadCallback.
            ConfigDownloader.getInstance().download(configUrl, path, new ConfigDownloadCallback(this));
        }
    }

    /**
     * Runs after a successful parse, once setConfigList has stored the new list. Only template
     * type 1 goes through the update check; every other type switches at once.
     */
    public void handleUpdate() {
        if (ConfigManager.getInstance().getConfigModel() == null) {
            ToastUtil.showToast(getApplicationContext(), "模板配置异常,请检查配置文件或者配置内容是否正确");
        } else {
            switch (ConfigManager.getInstance().getConfigModel().getTemplate_type()) {
                case 1:
                    handleOneUpdate();
                    break;
                default:
                    handleSwitch();
                    break;
            }
        }
    }

    /**
     * A latest version code of 0 means there is no update to offer, so the template opens
     * directly. Otherwise both dialog buttons reach handleSwitch, the positive one after opening
     * the update URL and a ten-second delay.
     */
    private void handleOneUpdate() {
        int versionCode = UpdateManager.getInstance().getLatestVersionCode();
        String url = UpdateManager.getInstance().getLatestUrl();
        if (versionCode == 0) {
            handleSwitch();
        } else {
            new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myDialog))
                    .setTitle("更新").setMessage("下载最新应用").setNegativeButton("不，谢谢", new SkipDialogClickListener(this))
                    .setPositiveButton("好的", new UpdateDialogClickListener(this, url)).show();
        }
    }

    /**
     * Returns false for a null or empty list or an error, which tells DownloadSuccessRunnable to
     * retry with the bundled asset.
     */
    boolean parseConfig(String result) {
        try {
            Log.w("ZeusActivity",result);
            List<ConfigModel> configModels = JsonUtil.parseList(result, ConfigModel.class);
            if (configModels == null || configModels.size() == 0) {
                LogUtil.e("ZeusActivity", "解析文件出错");
                return false;
            } else {
                ConfigManager.getInstance().setConfigList(configModels);
                // handleUpdate runs before true is returned, so a dialog or activity switch starts
                // from inside this call.
                handleUpdate();
                return true;
            }
        } catch (Exception e) {
            // Any exception, including one from handleUpdate, falls through to return false, which
            // makes DownloadSuccessRunnable parse the asset as well.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps the template type to its screen, e.g. type 4 starts TabActivity. An unknown type starts
     * nothing, but this activity still finishes. With no model, only a toast is shown and the
     * activity stays open.
     */
    public void handleSwitch() {
        if (ConfigManager.getInstance().getConfigModel() == null) {
            ToastUtil.showToast(getApplicationContext(), "模板配置异常,请检查配置文件或者配置内容是否正确");
        } else {
            switch (ConfigManager.getInstance().getConfigModel().getTemplate_type()) {
                case 1:
                    ActivityUtil.startActivity(getApplicationContext(), OneActivity.class);
                    break;
                case 2:
                    ActivityUtil.startActivity(getApplicationContext(), LeftSlideActivity.class);
                    break;
                case 3:
                    ActivityUtil.startActivity(getApplicationContext(), RightSlideActivity.class);
                    break;
                case 4:
                    ActivityUtil.startActivity(getApplicationContext(), TabActivity.class);
                    break;
                case 5:
                    ActivityUtil.startActivity(getApplicationContext(), PathActivity.class);
                    break;
                case 6:
                    ActivityUtil.startActivity(getApplicationContext(), GridViewActivity.class);
                    break;
                case 7:
                    ActivityUtil.startActivity(getApplicationContext(), BannerActivity.class);
                    break;
                default:
                    break;
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it applies to this finish; the version
        // check only skips API level 4 and below.
        super.finish();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
            overridePendingTransition(R.anim.activity_animation_old_in, R.anim.activity_animation_new_out);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                // A denial or empty result starts nothing, so the activity stays on the splash
                // screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    loadConfig();
                }
                break;
            default:
                break;
        }
    }

}
