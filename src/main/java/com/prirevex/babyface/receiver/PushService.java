/*
 * Empty subclass of JPush's JCommonService; all of its behavior is inherited.
 */
package com.prirevex.babyface.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
