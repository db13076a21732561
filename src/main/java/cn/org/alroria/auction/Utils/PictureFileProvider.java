package cn.org.alroria.auction.Utils;

import androidx.core.content.FileProvider;

/**
 * 图片文件提供者
 */

public class PictureFileProvider extends FileProvider {

}
