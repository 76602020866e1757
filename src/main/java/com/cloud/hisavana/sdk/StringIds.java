/*
 * Holds int constants for string entries, one per name, with values that rise in the same order as
 * the names. The fields are static but not final, so the compiler does not inline them into other
 * classes and any reassignment is seen by every reader.
 */
package com.cloud.hisavana.sdk;

public final class StringIds {
	/**
	 * abk4 and bk4 are separate fields with different values.
	 */
	public static int abk4 = 2132017180;

	public static int about_the_advertiser = 2132017181;

	public static int ad_icon = 2132017213;

	public static int ad_video_error = 2132017214;

	public static int already_exists = 2132017217;

	public static int bk4 = 2132017248;

	public static int cancel = 2132017271;

	public static int confirm = 2132017308;

	public static int continue_txt = 2132017333;

	public static int copy_link = 2132017334;

	public static int copy_successfully = 2132017335;

	public static int disclaimer = 2132017417;

	public static int download_by_palmstore = 2132017421;

	public static int download_by_pamlstore = 2132017422;

	public static int failed_to_get = 2132017506;

	public static int got_successfully = 2132017669;

	public static int hs_download_by_palm_store = 2132017688;

	/**
	 * The hs_download entries come in pull_live and pull_new pairs, with countdown text that also
	 * has a _done form.
	 */
	public static int hs_download_reward_pull_live = 2132017689;

	public static int hs_download_reward_pull_live_no_time = 2132017690;

	public static int hs_download_reward_pull_new = 2132017691;

	public static int hs_download_t01_btn_pull_live = 2132017692;

	public static int hs_download_t01_btn_pull_new = 2132017693;

	public static int hs_download_t01_countdown_tv = 2132017694;

	public static int hs_download_t01_countdown_tv_done = 2132017695;

	public static int install = 2132017700;

	public static int interstitial_close = 2132017701;

	public static int net_error_please_open_netwprk = 2132017898;

	public static int not_reward_content = 2132017913;

	public static int not_reward_title = 2132017914;

	public static int ok = 2132017927;

	public static int open = 2132017929;

	public static int ratings = 2132018026;

	/**
	 * Reward tips have before and after forms, each with an _r02 variant one value higher.
	 */
	public static int reward_after_tip = 2132018036;

	public static int reward_after_tip_r02 = 2132018037;

	public static int reward_before_tip = 2132018038;

	public static int reward_before_tip_r02 = 2132018039;

	public static int size = 2132018135;

	public static int skip = 2132018136;

	/**
	 * text_no_network and toast_no_network are separate constants with different values.
	 */
	public static int text_no_network = 2132018226;

	public static int toast_no_network = 2132018324;

	public static int users = 2132018489;

	public static int web_ssl_error = 2132018504;
}
