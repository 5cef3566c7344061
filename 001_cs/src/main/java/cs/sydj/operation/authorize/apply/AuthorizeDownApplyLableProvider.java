/*
 * Reuses AuthorizeApplyLableProvider unchanged, except for the constructor argument 9 that it
 * passes to it.
 */
package cs.sydj.operation.authorize.apply;

/**
 * 授权到下级的事业单位列表：列与授权申请列表相同，“现登记管理机关”为接收授权的登记管理机关，
 * 已同意的记录只可查看。
 */
public class AuthorizeDownApplyLableProvider extends AuthorizeApplyLableProvider
{
	public AuthorizeDownApplyLableProvider()
	{
		super(9);
	}
}
