package common;

import app.resource.StringResources;

/** String ids some callers read under this name; each field takes its value from app.resource.StringResources. */
public final class CommonStringResources {
    public static int dialog_input_invite_code_result_error_3 = StringResources.dialog_input_invite_code_result_error_3;
}
