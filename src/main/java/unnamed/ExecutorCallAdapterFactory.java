/*
 * Call adapter factory that handles only Call return types. It pairs the response type with the
 * executor that callbacks should use, and returns null for every other return type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
   /**
    * May be null, in which case every adapter gets a null executor.
    */
   @Nullable
   public final Executor callbackExecutor;

   public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   @Nullable
   public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      if (CallAdapterFactory.getRawType(returnType) != Call.class) {
         return null;
      } else if (returnType instanceof ParameterizedType) {
         // The first type argument is the response type; for Call<? extends Foo> its upper bound
         // Foo is used.
         Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType)returnType);
         Executor executor;
         // A SkipCallbackExecutor annotation makes the adapter get a null executor instead of
         // callbackExecutor.
         if (Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
            executor = null;
         } else {
            executor = this.callbackExecutor;
         }

         return new ExecutorCallAdapter(this, responseType, executor);
      } else {
         // A raw Call has no type argument to take a response type from, so it is rejected.
         throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
      }
   }

}
