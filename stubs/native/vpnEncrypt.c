/*
 * A stand-in for the app's native library libvpnEncrypt.so (loaded by com.tools.transsion.belririo.Initializer),
 * for running on a desktop JVM: it implements the JNI methods of
 * com.tools.transsion.base.constants.SecretConstants and returns an empty string from each. The real library's
 * values (AES key, signing secret, hidden file/dir names, the two built-in server configs) are not reproduced.
 * With it, the built-in fallback servers import nothing and back-end responses cannot be decrypted.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libvpnEncrypt.so vpnEncrypt.c
 * and put the directory on java.library.path.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

#define SECRET_GETTER(name) \
    JNIEXPORT jstring JNICALL Java_com_tools_transsion_base_constants_SecretConstants_##name( \
            JNIEnv *env, jobject thiz, jobject context) { \
        (void) thiz; (void) context; \
        return empty(env); \
    }

SECRET_GETTER(getAesKey)
SECRET_GETTER(getSignSecret)
SECRET_GETTER(getHideAnchorFileName)
SECRET_GETTER(getHideDirName)
SECRET_GETTER(getSingaporeV2RayConfig1)
SECRET_GETTER(getSingaporeV2RayConfig2)
