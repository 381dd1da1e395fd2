/*
 * Provider that builds a new StorageManager on each get() call from nine injected providers. Seven
 * providers are resolved immediately, while the third and sixth are wrapped with
 * ListProviders.lazy. The argument order passed to StorageManager must match its constructor
 * exactly, because four values share the FileStorage type.
 */
package app.core;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class TaskFactory implements Provider4 {
  private final Provider7 firstProvider;
  
  private final Provider7 secondProvider;
  
  private final Provider7 thirdProvider;
  
  private final Provider7 fourthProvider;
  
  private final Provider7 fifthProvider;
  
  private final Provider7 sixthProvider;
  
  private final Provider7 fileProvider;
  
  private final Provider7 executorProvider;
  
  private final Provider7 seventhProvider;
  
  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  private TaskFactory(Provider7 firstProvider, Provider7 secondProvider, Provider7 thirdProvider, Provider7 fourthProvider, Provider7 fifthProvider, Provider7 sixthProvider, Provider7 fileProvider, Provider7 executorProvider, Provider7 seventhProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.fileProvider = fileProvider;
    this.executorProvider = executorProvider;
    this.seventhProvider = seventhProvider;
  }
  
  public static TaskFactory create(Provider7 firstProvider, Provider7 secondProvider, Provider7 thirdProvider, Provider7 fourthProvider, Provider7 fifthProvider, Provider7 sixthProvider, Provider7 fileProvider, Provider7 executorProvider, Provider7 seventhProvider) {
    return new TaskFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, fileProvider, executorProvider, seventhProvider);
  }
  
  @Override
  public final Object get() {
    FileStorage fileStorage1 = (FileStorage)this.firstProvider.get();
    FileStorage fileStorage2 = (FileStorage)this.secondProvider.get();
    // Wrapping this provider in a Lazy passes it on unresolved, so its value is produced only when
    // StorageManager asks for it.
    Lazy lazy1 = ListProviders.lazy(this.thirdProvider);
    FileStorage fileStorage3 = (FileStorage)this.fourthProvider.get();
    FileStorage fileStorage4 = (FileStorage)this.fifthProvider.get();
    // Same as the third provider: this one is also wrapped lazily rather than resolved here.
    Lazy lazy2 = ListProviders.lazy(this.sixthProvider);
    File file = (File)this.fileProvider.get();
    ExecutorService executorService = (ExecutorService)this.executorProvider.get();
    Settings4 settings4 = (Settings4)this.seventhProvider.get();
    // The positions matter: the first, second, fourth and fifth FileStorage values go to
    // parameters one, two, four and five. Swapping them would still compile but would mix up the
    // storages.
    return new StorageManager(fileStorage1, fileStorage2, lazy1, fileStorage3, fileStorage4, lazy2, file, executorService, settings4);
  }
}
