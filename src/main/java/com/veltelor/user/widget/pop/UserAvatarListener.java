/*
 * Callback by which UserAvatarPop reports the tapped avatar option.
 */
package com.veltelor.user.widget.pop;

public interface UserAvatarListener {

    void userAvatarCallBack(int i);

}
