package com.jalvevio.dancikuai.blockword.http.config

import androidx.lifecycle.LiveData
import com.jalvevio.dancikuai.blockword.http.response.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapter<T>(
    private val mResponseType: Type
) :
    CallAdapter<T, LiveData<T>> {

    override fun responseType(): Type {
        return mResponseType
    }

    override fun adapt(call: Call<T>): LiveData<T> {
        return object : LiveData<T>() {
            /**
             * The flag lets the call be enqueued only on the first activation, because a Retrofit
             * Call can be executed only once.
             */
            private val stared = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (stared.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            val body = response.body()
                            // Only a 200 with a non-null body passes through; any other status or
                            // an empty body becomes an ApiResponse with the HTTP code and message
                            // and success false.
                            if (body != null && response.code() == 200)
                                postValue(body)
                            else
                                postValue(
                                    ApiResponse(
                                        response.code(),
                                        response.message(),
                                        false,
                                        ""
                                    ) as T
                                )
                        }

                        // A transport failure is reported as code 500 with the exception's
                        // message.
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            postValue(
                                ApiResponse(
                                    code = 500,
                                    message = t.message!!,
                                    success = false,
                                    data = ""
                                ) as T
                            )
                        }
                    })
                }
            }

            override fun onInactive() {
                super.onInactive()
                // Going inactive cancels the call, and the flag stays set, so the request is not
                // restarted when observers return.
                call.cancel()
            }
        }
    }
}
