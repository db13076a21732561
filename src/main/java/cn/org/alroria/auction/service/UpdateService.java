/*
 * Background service that downloads an APK from the URL in the start intent and then hands it to
 * the installer. onStartCommand builds a progress notification and starts a worker thread; the
 * worker streams the file into AppUtils.getApkFile, updating the notification with a percentage,
 * then posts a message to the handler, which installs, clears the notification and stops the
 * service. Any exception during the download deletes the partial file. Fields carry the state
 * shared between the threads: builder, notificationManager and updateFile.
 */
package cn.org.alroria.auction.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppUtils;
import cn.org.alroria.auction.Utils.FileUtils;
import cn.org.alroria.auction.Utils.SpManager;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    private static final String MESSAGES_CHANNEL = "messages";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private final int NEW_MESSAGE_ID = 0;
    /**
     * Set by the worker thread only after a complete download, and read by the handler before
     * installing.
     */
    private String updateFile;
    private HttpURLConnection connection;
    /**
     * Never assigned, so it holds 0; the same field is used when sending and when checking the
     * message, so the two always match.
     */
    private static int HANDLER_LABEL;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {
            // The extra key is FileSrc; an empty or missing value starts no download.
            String fileSrc = intent.getExtras().getString("FileSrc");
            if (!TextUtils.isEmpty(fileSrc)) {
                prepareDownLoad(fileSrc);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void prepareDownLoad(String fileSrc) {
        createMessageNotificationChannel();
        builder = new NotificationCompat.Builder(this, MESSAGES_CHANNEL);
        // setOnlyAlertOnce keeps the frequent progress updates from alerting again, and
        // auto-cancel is off so tapping does not remove the notification.
        builder.setSmallIcon(R.drawable.icon_app)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                .setContentTitle("中拍平台版本升级")
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true);
        // Network and file IO run on a new thread because onStartCommand is called on the main
        // thread.
        new Thread(() -> downLoadAak(fileSrc)).start();
    }

    /**
     * 创建通知渠道
     */
    private void createMessageNotificationChannel() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the builder's channel ID has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence appName = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel(MESSAGES_CHANNEL, appName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 下载更新文件
     */
    private void downLoadAak(String fileSrc) {
        int count;
        byte[] data;
        File file;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            data = new byte[1024 * 8];
            URL newUrl = new URL(fileSrc);
            connection = (HttpURLConnection) newUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(50 * 1000);
            // Asking for identity encoding keeps the server from compressing, so getContentLength
            // matches the bytes actually read and the percentage stays correct.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Referer", ApiS.baseUrl + "/Android_5.5.1");
            connection.setRequestProperty("User-Agent", SpManager.getUserAgent());
            connection.connect();

            LogUtils.e("total_length", "responseCode=" + connection.getResponseCode());
            // Any status other than 200 only logs the error body and returns; bis and bos are
            // still null, so finally closes nothing and no file is deleted.
            if (connection.getResponseCode() != 200) {
                StringBuilder builder = new StringBuilder();
                InputStream errorStream = connection.getErrorStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append("\r\n");
                }
                LogUtils.e("total_length", "responseMessage=" + builder.toString());
                return;
            }
            InputStream in = connection.getInputStream();
            bis = new BufferedInputStream(in);
            file = AppUtils.getApkFile(this);
            if (file != null) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            int total = 0;
            long total_length = connection.getContentLength();
            while ((count = bis.read(data)) != -1) {
                total += count;
                bos.write(data, 0, count);
                // getContentLength returns -1 when the length is unknown; the file is then still
                // written but no progress is shown. Example: 4096 of 8192 bytes gives (float) 4096
                // / 8192 * 100 = 50, and the float cast avoids integer division, which would give
                // 0 until the end.
                if (total_length > 0) {
                    int percent = (int) ((float) total / total_length * 100);
                    builder.setProgress(100, percent, false);
                    builder.setContentText("正在下载" + percent + "%");
                    notificationManager.notify(NEW_MESSAGE_ID, builder.build());
                }
                LogUtils.e("total_length", total);
            }
            builder.setContentText("下载完成,点击安装");
            notificationManager.notify(NEW_MESSAGE_ID, builder.build());
            // updateFile is set before the message is sent, so the handler finds a non-empty path.
            updateFile = file.getAbsolutePath();
            handler.sendEmptyMessage(HANDLER_LABEL);
        } catch (Exception e) {
            e.printStackTrace();
            deleteFile();
        } finally {
            try {
                if (bis != null)
                    bis.close();
            } catch (Exception e) {
                e.printStackTrace();
                deleteFile();
            }
            try {
                if (bos != null)
                    bos.close();
            } catch (Exception e) {
                e.printStackTrace();
                deleteFile();
            }
        }

    }

    /**
     * Created when the service is constructed, so the handler is bound to that thread's looper and
     * installation runs there rather than on the download thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == HANDLER_LABEL && !TextUtils.isEmpty(updateFile)) {
                installAPK(updateFile);
            }
            return false;
        }
    });

    /**
     * 安装应用
     */
    private void installAPK(String filePath) {
        AppUtils.installAPK(UpdateService.this, filePath);
        // Once the installer has been started, the notification is removed and the service stops
        // itself, ending the download cycle.
        notificationManager.cancel(NEW_MESSAGE_ID);
        stopSelf();
    }

    /**
     * 删除安装文件
     */
    private void deleteFile() {
        File file = AppUtils.getApkFile(UpdateService.this);
        if (file != null) {
            if (file.exists()) {
                FileUtils.deleteFile(file);
                notificationManager.cancel(NEW_MESSAGE_ID);
            }
        }
    }
}
