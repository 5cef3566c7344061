/*
 * Lets the logged-in user change their own password, real name and mobile number by calling
 * GLJGUserManage with the id held in the GljgUserInfo passed to the constructor. After a
 * successful password or name update, the changed field is copied into the in-memory user through
 * changeInstance. The no-argument constructor leaves the user unset, so methods that read the
 * current user need the other constructor.
 */
package cs.sydj.sysmanage.selfupdate;

import cs.sydj.operation.login.GljgUserInfo;

import java.security.MessageDigest;

import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.GLJGUserManage;

public class SysSelfUpdateController {
    private GljgUserInfo user;//当前用户
    private GLJGUserManage gljgum=new GLJGUserManage();

    public SysSelfUpdateController(GljgUserInfo gljg){
    	this.user=gljg;
    }
    
    public SysSelfUpdateController(){
    	
    }
    
    /**
     * The server receives the plain PIN, while the local copy gets its MD5 hex. The local copy is
     * changed only when at least one row was updated.
     */
    public int changePIN(String userpin){//修改密码
  	  int result=gljgum.updateUserPINbyID(user.getUserid(), userpin);
  	  GLJGUser newUser=new GLJGUser();  		
  	  newUser.setPASSWORD(this.EncoderByMd5(userpin));
  	  if(result>=1)
  		  user.changeInstance(newUser);
  	  return result;
    }
    
    public int changeInfo(String realname){//修改信息
  	  int result=gljgum.updateUserNamebyID(user.getUserid(), realname,"0");
  	  GLJGUser newUser=new GLJGUser();
  	  newUser.setREAL_NAME(realname);
  	  if(result>=1)
  		  user.changeInstance(newUser);
  	  return result;
    }
    
    //md5加密
    public String EncoderByMd5(String source) {
        // Java bytes are signed, so a byte of -1 becomes 255 and gives "ff". Values below 16 get a
        // leading zero, so 10 gives "0a". Each byte thus yields two digits, 32 in all, and the
        // result is upper-cased.
        String newstring = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(source.getBytes());
            byte[] digest = md5.digest();
            StringBuffer hexdigest = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                int rr = digest[i];
                if (rr < 0) {
                    rr += 256;
                }
                if (rr < 16) {
                    hexdigest.append("0");
                }
                hexdigest.append(Integer.toHexString(rr));
            }
            newstring = hexdigest.toString();
            newstring = newstring.toUpperCase();
        } catch (Exception ex) {
            // On any exception the trace is printed and null is returned.
            ex.printStackTrace();
        }
        return newstring;
    }

    /**
     * 获取用户的手机号
     * @param userId
     * @return 当前用户手机号
     */
    public String getUserMobile(String userId) {
    	// Returns an empty string, never null, both when no user is found and when the stored
    	// phone is null.
    	String mobile = "";
    	GLJGUser gljgUser = gljgum.getUserbyID(userId);
    	if(gljgUser!=null){
    		mobile = gljgUser.getPhone();
    	}
    	if(mobile==null)mobile = "";
    	return mobile;
    }
    
    /**
     * 更新用户的手机号码
     * @param userId
     * @param mobile 用户的手机号码
     * @return 更新结果
     */
    public int updateUserMobileById(String userId, String mobile){
    	// The row updated is the one for the constructor's current user id.
    	return gljgum.updateUserMobileById(user.getUserid(), mobile);
    }
}
