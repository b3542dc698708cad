(ns s3-test
  (:require [clojure.test :refer :all]
            [clojure.java.io :as io]
            [di.core :as di]
            [s3.core :as s3])
  (:import (com.sun.net.httpserver HttpServer HttpHandler)
           (java.net InetSocketAddress)))

(defn serve
  "A localhost server on an ephemeral port: /bucket/<key> gives the file <key> of dir (404 where
  none), /error answers 500."
  [dir]
  (doto (HttpServer/create (InetSocketAddress. "localhost" 0) 0)
    (.createContext "/" (reify HttpHandler
                          (handle [_ ex]
                            (let [path (.getPath (.getRequestURI ex))
                                  f (io/file dir (subs path (min 8 (count path))))
                                  [status body] (cond (= path "/error") [500 (.getBytes "boom")]
                                                      (.isFile f) [200 (.readAllBytes (io/input-stream f))]
                                                      :else [404 (byte-array 0)])]
                              (.sendResponseHeaders ex status (if (pos? (count body)) (count body) -1))
                              (with-open [o (.getResponseBody ex)] (.write o ^bytes body))))))
    (.start)))

(deftest s3-get-through-module-missing-key-and-error-status
  (let [dir (doto (io/file (System/getProperty "java.io.tmpdir") (str "s3-test-" (System/nanoTime))) .mkdirs)
        _ (spit (io/file dir "a.txt") "alpha")
        _ (spit (io/file dir "b.txt") "béta")
        server (serve dir)
        base (str "http://localhost:" (.getPort (.getAddress server)) "/")
        $ (di/injector {:s3-config {:bucket-url (str base "bucket/")}})]
    (try
      (s3/module $)
      (di/startup $)
      (let [s3-get (-> @$ :resources :s3-get)]
        (is (= ["alpha" "béta"] [(s3-get "a.txt") (s3-get "b.txt")]))
        (is (nil? (s3-get "missing.txt"))))
      (is (= 500 (:status (ex-data (is (thrown? clojure.lang.ExceptionInfo (s3/http-get (str base "error"))))))))
      (finally
        (di/shutdown $)
        (.stop server 0)
        (run! io/delete-file (reverse (file-seq dir)))))))
