// Stands in for io.rx_cache2.internal.RxCache of RxCache (not served by the registry): caches provider calls in memory and on disk.
package io.rx_cache2.internal;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Expirable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.rx_cache2.RxCacheException;
import io.rx_cache2.Source;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns an interface of provider methods into a cache. Each method takes the loader (an
 * Observable, Single, Maybe or Flowable of the data) and optionally a DynamicKey or
 * DynamicKeyGroup and an EvictProvider. A call answers with the record kept under the provider's
 * key when there is a fresh one (from memory, else from disk); otherwise it runs the loader,
 * keeps the result in memory and on disk, and answers with it. When the loader fails, an expired
 * record answers instead if the builder allows it; else the call fails with RxCacheException.
 */
public final class RxCache {
  private static final String FILE_SUFFIX = ".rxcache";
  private static final String KEY_SEPARATOR = "$d$";
  private static final String GROUP_SEPARATOR = "$g$";

  private final File cacheDirectory;
  private final JolyglotGenerics jolyglot;
  private final boolean useExpiredDataIfLoaderNotAvailable;
  private final long maxPersistenceBytes;
  private final Map<String, Record> memory = new ConcurrentHashMap<>();
  private final Object diskLock = new Object();

  private RxCache(Builder builder, File cacheDirectory, JolyglotGenerics jolyglot) {
    this.cacheDirectory = cacheDirectory;
    this.jolyglot = jolyglot;
    this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    this.maxPersistenceBytes = builder.maxMBPersistenceCache * 1024L * 1024L;
  }

  /** Returns an implementation of the provider interface backed by this cache. */
  @SuppressWarnings("unchecked")
  public <T> T using(final Class<T> providers) {
    return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[] {providers},
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
              return handleObjectMethod(proxy, method, args, providers);
            }
            return call(method, args == null ? new Object[0] : args);
          }
        });
  }

  /** Drops every record that this cache keeps, in memory and on disk. */
  public Observable<Boolean> evictAll() {
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        memory.clear();
        synchronized (diskLock) {
          for (File file : listRecordFiles()) {
            file.delete();
          }
        }
        return true;
      }
    });
  }

  private static Object handleObjectMethod(Object proxy, Method method, Object[] args,
      Class<?> providers) {
    switch (method.getName()) {
      case "equals":
        return proxy == args[0];
      case "hashCode":
        return System.identityHashCode(proxy);
      default:
        return "RxCache(" + providers.getName() + ")";
    }
  }

  private Object call(Method method, Object[] args) {
    final Call call = new Call(method, args);
    Observable<Reply<Object>> replies = Observable.defer(new Callable<Observable<Reply<Object>>>() {
      @Override
      public Observable<Reply<Object>> call() {
        return serve(call);
      }
    });
    Observable<?> result = replies;
    if (!call.returnsReply) {
      result = replies.map(new io.reactivex.functions.Function<Reply<Object>, Object>() {
        @Override
        public Object apply(Reply<Object> reply) {
          return reply.getData();
        }
      });
    }
    Class<?> returnType = method.getReturnType();
    if (returnType == Single.class) {
      return result.firstOrError();
    }
    if (returnType == Maybe.class) {
      return result.firstElement();
    }
    if (returnType == Flowable.class) {
      return result.toFlowable(BackpressureStrategy.BUFFER);
    }
    return result;
  }

  private Observable<Reply<Object>> serve(final Call call) {
    final Record record = retrieve(call);
    boolean evict = call.evictProvider != null && call.evictProvider.evict();
    if (record != null && !evict && !record.isExpired(call.lifeTimeMillis)) {
      // Every Reply reports isEncrypted false in this stub, unlike RxCache, which sets it for
      // providers that encrypt their records.
      return Observable.just(new Reply<>(record.data, record.source, false));
    }
    return call.loader
        .map(new io.reactivex.functions.Function<Object, Reply<Object>>() {
          @Override
          public Reply<Object> apply(Object data) {
            clearKeyIfNeeded(call);
            save(call, data);
            return new Reply<>(data, Source.CLOUD, false);
          }
        })
        .onErrorReturn(new io.reactivex.functions.Function<Throwable, Reply<Object>>() {
          @Override
          public Reply<Object> apply(Throwable error) {
            clearKeyIfNeeded(call);
            if (useExpiredDataIfLoaderNotAvailable && record != null) {
              return new Reply<>(record.data, record.source, false);
            }
            throw new RxCacheException("The Loader provided did not return any data and there is"
                + " not data to load from the Cache " + call.providerKey, error);
          }
        });
  }

  /** The record under the key, from memory or else from disk; null when there is none. */
  private Record retrieve(Call call) {
    String key = call.key;
    Record record = memory.get(key);
    if (record != null) {
      return record.withSource(Source.MEMORY);
    }
    synchronized (diskLock) {
      File file = fileFor(key);
      if (!file.exists()) {
        return null;
      }
      try {
        DiskRecord stored = jolyglot.fromJson(file, DiskRecord.class);
        if (stored == null || stored.data == null) {
          return null;
        }
        Object data = jolyglot.fromJson(stored.data, call.dataType);
        Record loaded = new Record(data, stored.persistedAt, stored.expirable, Source.PERSISTENCE);
        memory.put(key, loaded);
        return loaded;
      } catch (RuntimeException e) {
        // An unreadable record counts as absent and is removed.
        file.delete();
        return null;
      }
    }
  }

  private void save(Call call, Object data) {
    long now = System.currentTimeMillis();
    memory.put(call.key, new Record(data, now, call.expirable, Source.MEMORY));
    synchronized (diskLock) {
      DiskRecord stored = new DiskRecord();
      stored.data = jolyglot.toJson(data, call.dataType);
      stored.persistedAt = now;
      stored.expirable = call.expirable;
      File file = fileFor(call.key);
      try (Writer writer = new OutputStreamWriter(new FileOutputStream(file),
          StandardCharsets.UTF_8)) {
        writer.write(jolyglot.toJson(stored));
      } catch (IOException e) {
        // The memory layer still holds the record; only persistence is lost.
        file.delete();
      }
      trimPersistence();
    }
  }

  /** Keeps the disk layer under its size limit by dropping the oldest expirable records. */
  private void trimPersistence() {
    List<File> files = listRecordFiles();
    long total = 0;
    for (File file : files) {
      total += file.length();
    }
    if (total <= maxPersistenceBytes) {
      return;
    }
    files.sort(new Comparator<File>() {
      @Override
      public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
      }
    });
    for (File file : files) {
      if (total <= maxPersistenceBytes) {
        break;
      }
      DiskRecord stored;
      try {
        stored = jolyglot.fromJson(file, DiskRecord.class);
      } catch (RuntimeException e) {
        stored = null;
      }
      if (stored == null || stored.expirable) {
        total -= file.length();
        file.delete();
      }
    }
  }

  /** Applies the call's EvictProvider: the whole provider, its dynamic key, or key and group. */
  private void clearKeyIfNeeded(Call call) {
    if (call.evictProvider == null || !call.evictProvider.evict()) {
      return;
    }
    String prefix;
    if (call.evictProvider instanceof EvictDynamicKeyGroup) {
      prefix = call.key;
    } else if (call.evictProvider instanceof EvictDynamicKey) {
      prefix = call.providerKey + KEY_SEPARATOR + call.dynamicKey + GROUP_SEPARATOR;
    } else {
      prefix = call.providerKey + KEY_SEPARATOR;
    }
    for (String key : new ArrayList<>(memory.keySet())) {
      if (key.startsWith(prefix)) {
        memory.remove(key);
      }
    }
    synchronized (diskLock) {
      String encodedPrefix = encode(prefix);
      for (File file : listRecordFiles()) {
        if (file.getName().startsWith(encodedPrefix)) {
          file.delete();
        }
      }
    }
  }

  private List<File> listRecordFiles() {
    File[] files = cacheDirectory.listFiles();
    List<File> result = new ArrayList<>();
    if (files != null) {
      for (File file : files) {
        if (file.getName().endsWith(FILE_SUFFIX)) {
          result.add(file);
        }
      }
    }
    return result;
  }

  private File fileFor(String key) {
    return new File(cacheDirectory, encode(key) + FILE_SUFFIX);
  }

  /** A file-name-safe form of the key that keeps prefixes as prefixes. */
  private static String encode(String key) {
    StringBuilder builder = new StringBuilder();
    for (char c : key.toCharArray()) {
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || c == '-' || c == '.') {
        builder.append(c);
      } else {
        builder.append('_').append(String.format("%04x", (int) c));
      }
    }
    return builder.toString();
  }

  /** One provider call: its loader, keys, eviction and the method's cache settings. */
  private static final class Call {
    final Observable<Object> loader;
    final String providerKey;
    final String dynamicKey;
    final String group;
    final String key;
    final EvictProvider evictProvider;
    final long lifeTimeMillis;
    final boolean expirable;
    final boolean returnsReply;
    final Type dataType;

    @SuppressWarnings("unchecked")
    Call(Method method, Object[] args) {
      Observable<Object> foundLoader = null;
      DynamicKey foundKey = null;
      DynamicKeyGroup foundGroup = null;
      EvictProvider foundEvict = null;
      for (Object arg : args) {
        if (arg instanceof Observable) {
          foundLoader = (Observable<Object>) arg;
        } else if (arg instanceof Single) {
          foundLoader = ((Single<Object>) arg).toObservable();
        } else if (arg instanceof Maybe) {
          foundLoader = ((Maybe<Object>) arg).toObservable();
        } else if (arg instanceof Flowable) {
          foundLoader = ((Flowable<Object>) arg).toObservable();
        } else if (arg instanceof DynamicKeyGroup) {
          foundGroup = (DynamicKeyGroup) arg;
        } else if (arg instanceof DynamicKey) {
          foundKey = (DynamicKey) arg;
        } else if (arg instanceof EvictProvider) {
          foundEvict = (EvictProvider) arg;
        }
      }
      if (foundLoader == null) {
        throw new IllegalArgumentException(method.getName()
            + " requires an Observable, Single, Maybe or Flowable loader as argument. Arguments: "
            + Arrays.toString(args));
      }
      loader = foundLoader;
      ProviderKey providerKeyAnnotation = method.getAnnotation(ProviderKey.class);
      providerKey = providerKeyAnnotation != null ? providerKeyAnnotation.value() : method.getName();
      if (foundGroup != null) {
        dynamicKey = String.valueOf(foundGroup.getDynamicKey());
        group = String.valueOf(foundGroup.getGroup());
      } else if (foundKey != null) {
        dynamicKey = String.valueOf(foundKey.getDynamicKey());
        group = "";
      } else {
        dynamicKey = "";
        group = "";
      }
      key = providerKey + KEY_SEPARATOR + dynamicKey + GROUP_SEPARATOR + group;
      evictProvider = foundEvict;
      LifeCache lifeCache = method.getAnnotation(LifeCache.class);
      lifeTimeMillis = lifeCache != null ? lifeCache.timeUnit().toMillis(lifeCache.duration()) : 0L;
      Expirable expirableAnnotation = method.getAnnotation(Expirable.class);
      expirable = expirableAnnotation == null || expirableAnnotation.value();
      Type emitted = Object.class;
      Type returnType = method.getGenericReturnType();
      if (returnType instanceof ParameterizedType) {
        emitted = ((ParameterizedType) returnType).getActualTypeArguments()[0];
      }
      if (emitted instanceof ParameterizedType
          && ((ParameterizedType) emitted).getRawType() == Reply.class) {
        returnsReply = true;
        dataType = ((ParameterizedType) emitted).getActualTypeArguments()[0];
      } else {
        returnsReply = false;
        dataType = emitted;
      }
    }
  }

  /** A record in memory. */
  private static final class Record {
    final Object data;
    final long persistedAt;
    final boolean expirable;
    final Source source;

    Record(Object data, long persistedAt, boolean expirable, Source source) {
      this.data = data;
      this.persistedAt = persistedAt;
      this.expirable = expirable;
      this.source = source;
    }

    Record withSource(Source newSource) {
      return new Record(data, persistedAt, expirable, newSource);
    }

    boolean isExpired(long lifeTimeMillis) {
      return lifeTimeMillis > 0 && System.currentTimeMillis() - persistedAt > lifeTimeMillis;
    }
  }

  /** A record as it is written to disk. */
  static final class DiskRecord {
    String data;
    long persistedAt;
    boolean expirable;
  }

  /** Configures a cache; persistence() ends the configuration. */
  public static final class Builder {
    private boolean useExpiredDataIfLoaderNotAvailable;
    private int maxMBPersistenceCache = 100;

    /** With true, a failed loader is answered with an expired record when there is one. */
    public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
      this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
      return this;
    }

    /** The disk layer's limit in megabytes (100 unless set). */
    public Builder setMaxMBPersistenceCache(Integer maxMgPersistenceCache) {
      this.maxMBPersistenceCache = maxMgPersistenceCache;
      return this;
    }

    /** Builds the cache over the given directory, with the given JSON converter. */
    public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
      if (cacheDirectory == null) {
        throw new InvalidParameterException("File cache directory can not be null");
      }
      if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
        throw new InvalidParameterException("File cache directory does not exist");
      }
      if (!cacheDirectory.canWrite()) {
        throw new InvalidParameterException("File cache directory is not writable");
      }
      if (jolyglot == null) {
        throw new InvalidParameterException("JolyglotGenerics can not be null");
      }
      return new RxCache(this, cacheDirectory, jolyglot);
    }
  }

  /** A wrong argument given to the builder. */
  public static final class InvalidParameterException extends RuntimeException {
    InvalidParameterException(String message) {
      super(message);
    }
  }
}
