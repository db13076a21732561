/*
 * Wraps the PictureSelector library so that a screen can open the gallery, the camera or a preview
 * with one static call. The gallery and camera methods build a selector with a compression engine,
 * a video thumbnail listener and a crop engine (only when cropping is requested). Each then hands
 * the picked list to one of the two nested callback interfaces, and only one of those also hears
 * about cancellation. Cropping runs through UCrop, using the circular square options from
 * buildOptions and images loaded by Glide. Compression runs through Luban, and getFilePath turns a
 * picked item into a path for later use.
 */
package cn.org.alroria.auction.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.org.alroria.auction.R;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PictureUtils {
    /**
     * Builds fresh UCrop settings for each crop: a fixed 1:1 aspect ratio, a circular dimmed
     * layer, hidden frame, grid and bottom controls, and toolbar and status bar colours. The
     * colours are resolved through ApplicationUtil.getContext(), so that call must yield a usable
     * context by the time a crop starts.
     */
    private static UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setMaxScaleMultiplier(100);
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.withAspectRatio(1, 1);
        options.setStatusBarColor(ContextCompat.getColor(ApplicationUtil.getContext(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(ApplicationUtil.getContext(), R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(ApplicationUtil.getContext(), R.color.ps_color_white));
        return options;
    }

    /**
     * Opens the gallery for selectMimeType, allowing between minNum and maxNum picks. Compression
     * is always on and cropping is on only when isEnableCrop is true. This overload forwards both
     * the confirmed result and a cancel to the caller.
     */
    public static void create(Context mContext, int selectMimeType, ArrayList<LocalMedia> selectedList, int minNum, int maxNum, boolean isEnableCrop, OnPictureSelectorResultCancelListener onPictureSelectorResultCancelListener) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectText("确定");
        selectorStyle.setSelectMainStyle(mainStyle);
        // The chained calls only configure the selector, and forResult at the end launches it. The
        // anonymous listener runs later, once the user confirms a choice or backs out.
        PictureSelector.create(mContext)
                .openGallery(selectMimeType)
                .setSelectorUIStyle(selectorStyle)
                .setMaxSelectNum(maxNum)
                .setCropEngine(getCropFileEngine(isEnableCrop))
                .setMinSelectNum(minNum)
                .setDefaultAlbumName("相册")
                .setVideoThumbnailListener(new VideoThumbListener(mContext))
                .setSelectedData(null)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setCompressEngine(getCompressFileEngine(true))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Fills in missing dimensions. If either width or height is 0, the size is
                        // read from the file at getPath, using the image probe for image MIME
                        // types and the video probe for video types. Any other type, such as
                        // audio, keeps its zero size.
                        for (LocalMedia media : result) {
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }
                            // Logs each item's name, its compress, crop and original flags, every
                            // path variant, its original and crop dimensions, its formatted and
                            // raw size, and its duration. It runs after the size fix, so the
                            // logged width and height are the corrected values.
                            LogUtils.i("文件名: " + media.getFileName() + "\n是否压缩:" + media.isCompressed() + "\n压缩路径:" + media.getCompressPath() + "\n初始路径:" + media.getPath() + "\n绝对路径:" + media.getRealPath() + "\n是否裁剪:" + media.isCut() + "\n裁剪路径:" + media.getCutPath() + "\n是否开启原图:" + media.isOriginal() + "\n原图路径:" + media.getOriginalPath() + "\n沙盒路径:" + media.getSandboxPath() + "\n水印路径:" + media.getWatermarkPath() + "\n视频缩略图:" + media.getVideoThumbnailPath() + "\n原始宽高: " + media.getWidth() + "x" + media.getHeight() + "\n裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() + "\n文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()) + "\n文件大小: " + media.getSize() + "\n文件时长: " + media.getDuration());
                        }
                        // The caller receives the same LocalMedia objects, with the widths and
                        // heights set above already written into them.
                        onPictureSelectorResultCancelListener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        onPictureSelectorResultCancelListener.onCancel();
                    }
                });
    }

    /**
     * Same gallery setup and result processing as the overload above, for callers that use the
     * result-only interface. Java picks between the two overloads by the listener's static type,
     * and with this one a cancel produces no callback.
     */
    public static void create(Context mContext, int selectMimeType, ArrayList<LocalMedia> selectedList, int minNum, int maxNum, boolean isEnableCrop, OnPictureSelectorResultListener onPictureSelectorResultCancelListener) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectText("确定");
        selectorStyle.setSelectMainStyle(mainStyle);
        PictureSelector.create(mContext)
                .openGallery(selectMimeType)
                .setSelectorUIStyle(selectorStyle)
                .setMaxSelectNum(maxNum)
                .setCropEngine(getCropFileEngine(isEnableCrop))
                .setMinSelectNum(minNum)
                .setDefaultAlbumName("相册")
                .setVideoThumbnailListener(new VideoThumbListener(mContext))
                .setSelectedData(null)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setCompressEngine(getCompressFileEngine(true))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }
                            LogUtils.i("文件名: " + media.getFileName() + "\n是否压缩:" + media.isCompressed() + "\n压缩路径:" + media.getCompressPath() + "\n初始路径:" + media.getPath() + "\n绝对路径:" + media.getRealPath() + "\n是否裁剪:" + media.isCut() + "\n裁剪路径:" + media.getCutPath() + "\n是否开启原图:" + media.isOriginal() + "\n原图路径:" + media.getOriginalPath() + "\n沙盒路径:" + media.getSandboxPath() + "\n水印路径:" + media.getWatermarkPath() + "\n视频缩略图:" + media.getVideoThumbnailPath() + "\n原始宽高: " + media.getWidth() + "x" + media.getHeight() + "\n裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() + "\n文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()) + "\n文件大小: " + media.getSize() + "\n文件时长: " + media.getDuration());
                        }
                        onPictureSelectorResultCancelListener.onResult(result);
                    }

                    // Left empty because OnPictureSelectorResultListener has no method that could
                    // receive a cancel.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Single pick with no crop. Because it uses ofAll rather than ofImage, the gallery offers
     * every media type.
     */
    public static void createPicture(Context context, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofAll(), selectedList, 1, 1, false, onPictureSelectorResultListener);
    }

    /**
     * Single video pick from the gallery, with no crop.
     */
    public static void createVideo(Context context, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofVideo(), selectedList, 1, 1, false, onPictureSelectorResultListener);
    }

    /**
     * Single audio pick. Recording from inside the gallery goes through
     * MeOnRecordAudioInterceptListener, which create always installs.
     */
    public static void createAudio(Context context, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofAudio(), selectedList, 1, 1, false, onPictureSelectorResultListener);
    }

    /**
     * Lets the user pick between 1 and num images, with no crop; for example, num = 9 allows 1 to
     * 9. This overload uses the cancel-aware listener, so backing out reaches onCancel.
     */
    public static void createImageMax(Context context, int num, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultCancelListener onPictureSelectorResultCancelListener) {
        create(context, SelectMimeType.ofImage(), selectedList, 1, num, false, onPictureSelectorResultCancelListener);
    }

    /**
     * Result-only twin of the method above: the same 1 to num image range, but a cancel produces
     * no callback.
     */
    public static void createImageMax(Context context, int num, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofImage(), selectedList, 1, num, false, onPictureSelectorResultListener);
    }

    /**
     * Behaves like createImageMax with num set to 1.
     */
    public static void createImageMin(Context context, ArrayList<LocalMedia> selectedList, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofImage(), selectedList, 1, 1, false, onPictureSelectorResultListener);
    }

    /**
     * Avatar from the gallery: exactly one image, passed through the circular 1:1 crop from
     * buildOptions before it is returned.
     */
    public static void createAvatarWithGallery(Context context, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        create(context, SelectMimeType.ofImage(), null, 1, 1, true, onPictureSelectorResultListener);
    }

    /**
     * Avatar from the camera: captures one photo and sends it through the same circular crop as
     * the gallery avatar.
     */
    public static void createAvatarWithCamera(Context context, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        openCamera(context, SelectMimeType.ofImage(), true, onPictureSelectorResultListener);
    }

    /**
     * Plain photo capture with no crop. With the cancel-aware listener, leaving the camera without
     * a shot reaches onCancel.
     */
    public static void openCamera(Context context, OnPictureSelectorResultCancelListener onPictureSelectorResultCancelListener) {
        openCamera(context, SelectMimeType.ofImage(), false, onPictureSelectorResultCancelListener);
    }

    /**
     * Records a video through the camera path. The three-argument openVideo below previews
     * existing media instead.
     */
    public static void openVideo(Context context, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        openCamera(context, SelectMimeType.ofVideo(), false, onPictureSelectorResultListener);
    }

    /**
     * Launches the capture screen directly for selectMimeType. Unlike the gallery path, it sets no
     * image engine or UI style, and it neither fills in zero sizes nor logs. The listener gets the
     * list exactly as the selector delivers it.
     */
    public static void openCamera(Context context, int selectMimeType, boolean isEnableCrop, OnPictureSelectorResultCancelListener onPictureSelectorResultCancelListener) {
        PictureSelector.create(context)
                .openCamera(selectMimeType)
                .setCropEngine(getCropFileEngine(isEnableCrop))
                .setVideoThumbnailListener(new VideoThumbListener(context))
                .setCompressEngine(getCompressFileEngine(true))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onPictureSelectorResultCancelListener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        onPictureSelectorResultCancelListener.onCancel();
                    }
                });
    }

    /**
     * Photo capture with no crop, for callers that only need the result.
     */
    public static void openCamera(Context context, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        openCamera(context, SelectMimeType.ofImage(), false, onPictureSelectorResultListener);
    }

    /**
     * Result-only twin of the capture method above; a cancel is ignored here.
     */
    public static void openCamera(Context context, int selectMimeType, boolean isEnableCrop, OnPictureSelectorResultListener onPictureSelectorResultListener) {
        PictureSelector.create(context)
                .openCamera(selectMimeType)
                .setCropEngine(getCropFileEngine(isEnableCrop))
                .setVideoThumbnailListener(new VideoThumbListener(context))
                .setCompressEngine(getCompressFileEngine(true))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onPictureSelectorResultListener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Get filePath
     */
    public static String getFilePath(LocalMedia media) {
        // Starts from getAvailablePath. When that is a content URI, it replaces it with the first
        // non-empty value among the real, original and sandbox paths, and keeps the URI if all
        // three are empty.
        String realPath = media != null ? media.getAvailablePath() : "";
        if (PictureMimeType.isContent(realPath)) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                realPath = media.getRealPath();
            } else if (!TextUtils.isEmpty(media.getOriginalPath())) {
                realPath = media.getOriginalPath();
            } else if (!TextUtils.isEmpty(media.getSandboxPath())) {
                realPath = media.getSandboxPath();
            }
        }

        // Any path not ending in jpg, jpeg or png is passed to FileUtils.convertToJpg. The check
        // is a case-sensitive suffix test on the plain string, so "a.webp" or "a.JPG" is converted
        // while "b.png" is returned unchanged.
        if (!realPath.endsWith("jpg") && !realPath.endsWith("jpeg") && !realPath.endsWith("png")) {
            realPath = FileUtils.convertToJpg(realPath);
        }
        return realPath;
    }

    /**
     * Starts the system sound recorder from the fragment under the selector's requestCode, so the
     * result comes back to that fragment. It first checks that some activity handles
     * RECORD_SOUND_ACTION, and shows a toast instead when none does, since starting an intent with
     * no handler would throw.
     */
    private static void startRecordSoundAction(Fragment fragment, int requestCode) {
        Intent recordAudioIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        if (recordAudioIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(recordAudioIntent, requestCode);
        } else {
            ToastUtils.showToast(fragment.getContext(), "The system is missing a recording component");
        }
    }

    /**
     * Opens a full-screen preview of selectedList starting at position, with the download action
     * hidden. The delete and long-press hooks take no action of their own.
     */
    public static void openImage(Context context, int position, ArrayList<LocalMedia> selectedList) {
        PictureSelector.create(context)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, selectedList);
    }

    /**
     * Preview for a comma-separated list of remote URLs. For example, "u1,u2" becomes two items
     * built by generateHttpAsLocalMedia, and position indexes into that split order. Unlike the
     * list overload, this one does not hide the download action.
     */
    public static void openImage(Context context, int position, String selectedListString) {
        ArrayList<LocalMedia> selectedList = new ArrayList<>();
        for (String s : selectedListString.split(",")) {
            selectedList.add(LocalMedia.generateHttpAsLocalMedia(s));
        }
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, selectedList);
    }

    /**
     * Video preview that passes null as the player engine.
     */
    public static void openVideo(Context context, int position, ArrayList<LocalMedia> selectedList) {
        openVideo(context, position, selectedList, null);
    }

    /**
     * Preview that starts video playback automatically, using videoPlayerEngine, which may be null
     * when called through the overload above.
     */
    public static void openVideo(Context context, int position, ArrayList<LocalMedia> selectedList, VideoPlayerEngine videoPlayerEngine) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(videoPlayerEngine)
                .isAutoVideoPlay(true)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, selectedList);
    }


    /**
     * Returns a new Luban-backed engine when compression is on, otherwise null. Every call in this
     * class passes true.
     */
    public static CompressFileEngine getCompressFileEngine(boolean isUseCompress) {
        return isUseCompress ? new ImageFileCompressEngine() : null;
    }

    /**
     * A null result means no crop step is configured. Otherwise a new stateless engine is created
     * on each call.
     */
    public static ImageFileCropEngine getCropFileEngine(boolean isEnableCrop) {
        return isEnableCrop ? new ImageFileCropEngine() : null;
    }

    /**
     * Handles the selector's record-audio request. If RECORD_AUDIO is already granted, it starts
     * the recorder at once. Otherwise it asks for the permission and starts recording only in
     * onGranted, so a denial leaves the selector as it was.
     */
    private static class MeOnRecordAudioInterceptListener implements OnRecordAudioInterceptListener {

        @Override
        public void onRecordAudio(Fragment fragment, int requestCode) {
            String[] recordAudio = {Manifest.permission.RECORD_AUDIO};
            if (PermissionChecker.isCheckSelfPermission(fragment.getContext(), recordAudio)) {
                startRecordSoundAction(fragment, requestCode);
            } else {
                PermissionChecker.getInstance().requestPermissions(fragment, new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionResultCallback() {
                    @Override
                    public void onGranted() {
                        startRecordSoundAction(fragment, requestCode);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        }
    }

    /**
     * Image clipping
     */
    private static class ImageFileCropEngine implements CropFileEngine {

        /**
         * The selector calls this with the source, the destination and the list of items to crop.
         * It builds a UCrop with the shared options and a Glide-based loader, then launches it.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Loads the URL into the given view, downscaled to 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes the URI as a Bitmap no larger than maxWidth by maxHeight and hands
                    // it to UCrop through call.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // Clearing the target is reported to UCrop as a null bitmap.
                                    // call is null-checked in both callbacks.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }
                            });
                }
            });
            // Passing both the activity and the fragment lets the crop result return to the
            // fragment under requestCode, where the selector expects it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Compress
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Compresses every source URI and reports each outcome to call, keyed by the source
         * string: the new file's absolute path on success, or null on error.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban-style compression built with a builder: sources, a 1024 threshold, a naming
            // rule, a filter, then a listener; builder.launch() at the end starts it.
            Luban.Builder builder = Luban.with(context);
            builder.load(source);
            builder.ignoreBy(1024);
            // Output names get a CMP_ prefix from DateUtils and keep the source's extension. For
            // example, "/x/photo.png" keeps ".png", and a path with no dot gets ".jpg".
            builder.setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            });
            // Decides which paths are compressed. A path recognised as an image that is not an
            // http URL returns true at once. Any other path is compressed unless isUrlHasGif
            // matches it.
            builder.filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            });
            builder.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                // On success for a file, its source is mapped to the compressed file's absolute
                // path.
                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                // A failed file still answers the selector for its source, with null as the result
                // path.
                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            });
            builder.launch();
        }
    }

    /**
     * Result-only callback. Methods that take this type drop a cancel without notifying the
     * caller.
     */
    public interface OnPictureSelectorResultListener {
        void onResult(ArrayList<LocalMedia> result);
    }

    /**
     * Callback for callers that also need to know when the user backs out without choosing.
     */
    public interface OnPictureSelectorResultCancelListener {

        void onResult(ArrayList<LocalMedia> result);

        void onCancel();
    }

}
