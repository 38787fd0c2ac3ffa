/*
 * Keeps one shared holder that passes a Lambda id on to AwsLambdaHolder. Init takes the id from
 * the application object, which must be a VBAApplication. InitConfig parses JSON from the asset
 * aw.bin, read through Utils.Do, and stores the sender and lambda ids; a later Init overwrites the
 * id that InitConfig stored.
 */
package com.calmeza.aws;

import android.content.Context;

import com.galnoza.VBAApplication;

import org.json.JSONObject;

public class AwsHolder {
    private      String                         mLambdaId;
    private      String                         mGcmSenderid;

    public void Init(Context context){
        mLambdaId=((VBAApplication)context.getApplicationContext()).GetLambdaId();
        AwsLambdaHolder.GetInstance().Init(context,mLambdaId);
    }
    public void Release(){

    }
    private AwsHolder() {

    }
    private static AwsHolder mInstance;

    public static AwsHolder GetInstance() {
        if (mInstance == null) {
            mInstance = new AwsHolder();
        }
        return mInstance;
    }

    public void InitConfig(Context context) {
        //read file and init
        byte[] configBytes = Utils.ReadAssetsFileByte(context, "aw.bin");
        String gameConfig = Utils.Do(configBytes);
        try {
            JSONObject jsonObject = new JSONObject(gameConfig);
            mGcmSenderid =jsonObject.getString("gcm_sender");

            mLambdaId=jsonObject.getString("lambda_id");
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }
}
