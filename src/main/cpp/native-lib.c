/* native-lib: the values that the app's native methods return. Every URL is the server's base
 * URL, read from the Java system property app.server (default http://127.0.0.1:8080/), plus a
 * fixed path; ad unit ids are plain names for the ad stand-ins in stubs/java. */
#include <jni.h>
#include <stdio.h>

static jstring url(JNIEnv *env, const char *path) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring base = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "app.server"),
            (*env)->NewStringUTF(env, "http://127.0.0.1:8080/"));
    const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
    char buffer[1024];
    snprintf(buffer, sizeof buffer, "%s%s", chars, path);
    (*env)->ReleaseStringUTFChars(env, base, chars);
    return (*env)->NewStringUTF(env, buffer);
}

#define TEXT(name, value) JNIEXPORT jstring JNICALL name(JNIEnv *env, jobject self) { \
    return (*env)->NewStringUTF(env, value); }
#define URL(name, path) JNIEXPORT jstring JNICALL name(JNIEnv *env, jobject self) { \
    return url(env, path); }

URL(Java_com_brivorio_onlinemovie_promoviewebseries_Utils_Constant_domain, "")
URL(Java_com_brivorio_onlinemovie_promoviewebseries_Utils_Constant_shortvideo, "shortvideo")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxCommon_Constantdata_shortvideo, "shortvideo")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_AdsModule_GoogleAds_interstial_1ggl1, "interstial_ggl1")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_AdsModule_GoogleAds_interstial_1ggl2, "interstial_ggl2")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_AdsModule_GoogleAds_interstial_1ggl3, "interstial_ggl3")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_AdsModule_MyApplication_openads, "openads")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_MovieDashboardActivity_zipfile, "appdata")
TEXT(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_MovieDashboardActivity_pass, "")
URL(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_ProMovieActivityUI_HomeActivity_HomeApi, "home")
URL(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_ProMovieActivityUI_HomeActivity_ImageUrl, "images/")
URL(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_ProMovieActivityUI_MovieProListActivity_MoviePro, "moviepro")
URL(Java_com_brivorio_onlinemovie_promoviewebseries_ActivityUI_ProMovieActivityUI_MovieProListActivity_ImageUrl, "images/")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxActivity_LuluBoxDashboard_GameList, "games")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxActivity_LuluBoxDashboard_GameRummy, "play/rummy")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxActivity_LuluBoxDashboard_GameTeenPatti, "play/teenpatti")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxActivity_LuluBoxDashboard_MoreApp, "moreapp")
URL(Java_com_obnelia_gameworld_onlinemoviebox_LuluBoxActivity_LuluBoxDashboard_poker, "play/poker")
