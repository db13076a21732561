/*
 * Extends JCommonService unchanged, adding no members or overrides.
 */
package cn.org.alroria.auction.Push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
