(ns rabbit-microservices-test
  (:require [clojure.test :refer :all]
            [di.core :as di]
            [dranetia.core]))
(alias 'rmq 'rabbit-microservices.core)

(def got (atom {}))
(defn- record [k ev] (swap! got update k (fnil conj []) ev))
(defn handler-a [ev] (record :a ev))
(defn handler-b [ev publish] (record :b ev) (publish {:kind :fact :name "rmq-test/derived" :key (:key ev)}))
(defn handler-derived [ev] (record :derived ev))
(defn handler-fail [ev] (record :fail ev) (throw (Exception. "boom")))

(defn- wait-for [pred] (loop [i 0] (when-not (or (pred) (= i 100)) (Thread/sleep 50) (recur (inc i)))))

(defn- with-rabbit [served f]
  (reset! got {})
  (let [logs (atom [])
        $ (di/injector {:time (constantly 42) :info (fn [& args] (swap! logs conj args))})]
    (rmq/module $)
    (di/startup $)
    (try (di/do-with! $ [serve publish]
           (doseq [[func reg] served] (serve func reg))
           (f publish logs))
         (finally
           (doseq [[func] served] (.queueDelete (-> @$ :resources :rabbitmq-service :chan) (rmq/func-name func)))
           (di/shutdown $)))))

(deftest hash-functions-and-routing-key
  (is (= "a9993e364706816aba3e25717850c26c9cd0d89d" (rmq/sha1-digest "abc")))
  (is (= "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad" (rmq/get-hash-str (.getBytes "abc" "UTF-8"))))
  (let [k #(rmq/event-routing-key {:kind :fact :name %1 :key %2})]
    (is (= 4 (count (distinct [(k "x/a" 1) (k "x/b" 1) (k "x/a" 2) (k "x/a.b" 1)]))))
    (is (= 3 (count (.split (k "x/a.b.c" 1) "\\."))))
    (is (= "fact.*.#" (rmq/event-routing-key {:kind :fact})))))

(deftest publish-and-serve
  (with-rabbit [[handler-a {:kind :fact :name "rmq-test/a"}]
                [handler-b {:kind :fact :name "rmq-test/b"}]
                [handler-derived {:kind :fact :name "rmq-test/derived"}]]
    (fn [publish _]
      (doseq [n ["rmq-test/c" "rmq-test/a.x" "rmq-test.a"]] (publish {:kind :fact :name n :key 1}))
      (publish {:kind :fact :name "rmq-test/a" :key 1 :data [1]})
      (publish {:kind :fact :name "rmq-test/a" :key [2] :ts 5})
      (publish {:kind :fact :name "rmq-test/b" :key 3})
      (wait-for #(and (:derived @got) (= 2 (count (:a @got)))))
      (is (= [{:kind :fact :name "rmq-test/a" :key 1 :data [1] :ts 42} {:kind :fact :name "rmq-test/a" :key [2] :ts 5}] (:a @got)))
      (is (= [{:kind :fact :name "rmq-test/b" :key 3 :ts 42}] (:b @got)))
      (is (= [{:kind :fact :name "rmq-test/derived" :key 3 :ts 42}] (:derived @got))))))

(deftest failing-handler-is-logged-and-not-redelivered
  (with-rabbit [[handler-fail {:kind :fact :name "rmq-test/fail"}]]
    (fn [publish logs]
      (publish {:kind :fact :name "rmq-test/fail" :key 1})
      (wait-for #(some (fn [[msg]] (= "Error handling event" msg)) @logs))
      (Thread/sleep 300)
      (is (= "boom" (.getMessage (last (last @logs)))))
      (is (= 1 (count (:fail @got)))))))
