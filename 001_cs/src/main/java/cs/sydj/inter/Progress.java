package cs.sydj.inter;

import java.util.HashMap;

/**
 * 进度条调用的方法线程
 */
@SuppressWarnings("rawtypes")
public interface Progress {

	/**
	 * 进度条刷新（实现该方法即可）
	 * @param args(随机传)
	 */
	void callBackRefresh(HashMap args);
}
