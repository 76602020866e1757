/*
 * A stand-in for the app's native library libvpnEncrypt.so (loaded by com.tools.transsion.belririo.Initializer),
 * for running on a desktop JVM: it implements the JNI methods of
 * com.tools.transsion.base.constants.SecretConstants. The real library's values (AES key, signing secret, hidden
 * file/dir names, the two built-in server configs) are not reproduced: the AES key and the signing secret are the
 * ones this machine's back-end stand-in (stubs/backend) is started with, read from the settings vpn.aes.key and
 * vpn.sign.secret; the hidden dir and anchor file names are stand-in names of its own (an empty name would make the
 * Documents folder itself the first-registration marker, found on every start); every other getter returns an
 * empty string, so the built-in fallback servers import nothing.
 * The app build compiles it with gcc into app/target/native and puts that folder on java.library.path.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name),
            (*env)->NewStringUTF(env, ""));
}

#define SECRET_GETTER(name, value) \
    JNIEXPORT jstring JNICALL Java_com_tools_transsion_base_constants_SecretConstants_##name( \
            JNIEnv *env, jobject thiz, jobject context) { \
        (void) thiz; (void) context; \
        return value; \
    }

SECRET_GETTER(getAesKey, setting(env, "vpn.aes.key"))
SECRET_GETTER(getSignSecret, setting(env, "vpn.sign.secret"))
SECRET_GETTER(getHideAnchorFileName, (*env)->NewStringUTF(env, "standin_anchor"))
SECRET_GETTER(getHideDirName, (*env)->NewStringUTF(env, ".standin_hidden"))
SECRET_GETTER(getSingaporeV2RayConfig1, (*env)->NewStringUTF(env, ""))
SECRET_GETTER(getSingaporeV2RayConfig2, (*env)->NewStringUTF(env, ""))
