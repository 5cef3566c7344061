/*
 * Keeps one shared Image per plugin and path, so repeated icon requests reuse the same SWT
 * resource. The singleton's map is guarded by synchronizing getImage.
 */
package cs.sydj.sys;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * 插件图标的缓存：同一插件、同一路径的图片只创建一次，供整个系统共用，调用者不释放。
 */
public class CacheImage {

	private static final CacheImage INSTANCE = new CacheImage();

	private final Map<String, Image> images = new HashMap<String, Image>();

	private CacheImage() {
	}

	public static CacheImage getINSTANCE() {
		return INSTANCE;
	}

	/**
	 * @param pluginId 插件ID，如 "cs.sydj"
	 * @param path 插件内的图片路径，如 IImageKey.USER_NAME
	 * @return 图片，找不到时为 null
	 */
	public synchronized Image getImage(String pluginId, String path) {
		String key = pluginId + '/' + path;
		Image image = images.get(key);
		// Entries are keyed like "cs.sydj/icons/systemManage/folder.gif". A cached image that was
		// disposed elsewhere is rebuilt and replaces the old entry. A null path or a missing
		// resource returns null and is not cached, so it is looked up again on the next call.
		if (image == null || image.isDisposed()) {
			ImageDescriptor descriptor = path == null ? null : AbstractUIPlugin.imageDescriptorFromPlugin(pluginId, path);
			if (descriptor == null) {
				return null;
			}
			image = descriptor.createImage();
			images.put(key, image);
		}
		return image;
	}
}
