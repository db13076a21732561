/*
 * Static values shared across the app: a success result code, a mutable static list of apply ids
 * that lives for the process, and invoice tip text.
 */
package cn.org.alroria.auction.Api;

import java.util.ArrayList;
import java.util.List;

public class Constant {
      public static final String CODE_RESULT_SUCCESS = "00000";

      /**
       * 缓存已开具发票，标识用户不再显示纸质企业专票开票Tips。
       */

      public static List<String> applyIdList = new ArrayList<>();


      public static final String INVOICE_TIP_TEXT = "*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。";
}
