(ns zk-plan-test
  (:require [clojure.test :refer :all]
            [di.core :as di]
            valnedex.core)
  (:import (org.apache.zookeeper Watcher ZKUtil ZooKeeper)))

(def parent (str "/zk-plan-test-" (System/currentTimeMillis)))

(use-fixtures :once (fn [t]
                      (t)
                      (let [zk (ZooKeeper. "localhost:2181" 5000 (reify Watcher (process [_ _])))]
                        (ZKUtil/deleteRecursive zk parent)
                        (.close zk))))

(def log (atom []))
(defn record [x] (swap! log conj x))
(defn injector-fn [] (fn [$] (record $)))
(defn fail-assert [] (assert false))

(defn started []
  (let [$ (di/injector {:zookeeper-config {:url "localhost:2181"}
                        :zk-plan-config {:parent parent :increase-sleep-time 10 :max-sleep-time 50}})]
    (swap! $ update :rules into di/default-rules)
    (zk-plan.core/module $)
    (di/startup $)))

(defn completed? [$ plan]
  (let [done? (-> @$ :resources :zk-plan :plan-completed?)]
    (loop [i 0] (cond (done? plan) true (< i 200) (do (Thread/sleep 25) (recur (inc i))) :else false))))

(deftest plan-runs-with-values-dependencies-and-ready-plans-only
  (reset! log [])
  (let [$ (started)
        {:keys [create-plan add-task add-dependency mark-as-ready plan-completed?]} (-> @$ :resources :zk-plan)
        idle (create-plan)
        _ (add-task idle '(zk-plan-test/record :not-ready) [])
        p (create-plan)
        after (add-task p '(zk-plan-test/record :after) [])
        a (add-task p '(clojure.core/+ 1 2) [])
        b (add-task p '(clojure.core/+ 3 4) [])
        c (add-task p 'clojure.core/* [a b])
        d (add-task p 'zk-plan-test/record [c])]
    (add-task p 'zk-plan-test/injector-fn [])
    (add-dependency d after)
    (mark-as-ready p)
    (is (completed? $ p))
    (is (= [21 :after] (remove #{$} @log)))
    (is (some #{$} @log))
    (is (not (plan-completed? idle)))
    (di/shutdown $)))

(deftest worker-goes-on-after-a-task-that-throws-an-error
  (reset! log [])
  (let [$ (started)
        {:keys [create-plan add-task mark-as-ready]} (-> @$ :resources :zk-plan)
        p (create-plan)]
    (add-task p 'zk-plan-test/fail-assert [])
    (add-task p '(zk-plan-test/record :after-error) [])
    (mark-as-ready p)
    (is (loop [i 0] (cond (seq @log) (= [:after-error] @log) (< i 200) (do (Thread/sleep 25) (recur (inc i))))))
    (di/shutdown $)))

(deftest two-workers-never-perform-the-same-task
  (reset! log [])
  (let [$1 (started)
        $2 (started)
        {:keys [create-plan add-task mark-as-ready]} (-> @$1 :resources :zk-plan)
        held (add-task (create-plan) 'zk-plan-test/record [])
        p (create-plan)]
    (is (= [true false] (map #(zk-plan.core/take-ownership (-> @% :resources :zookeeper) held) [$1 $2])))
    (doseq [i (range 20)] (add-task p (list 'zk-plan-test/record i) []))
    (mark-as-ready p)
    (is (completed? $1 p))
    (is (= (range 20) (sort @log)))
    (di/shutdown $1)
    (di/shutdown $2)))

(deftest retry-retries-then-rethrows
  (let [n (atom 0)]
    (is (= :ok (zk-plan.core/retry 3 (when (< (swap! n inc) 3) (throw (Exception. "x"))) :ok)))
    (is (= 3 @n))
    (reset! n 0)
    (is (thrown-with-msg? Exception #"x" (zk-plan.core/retry 2 (swap! n inc) (throw (Exception. "x")))))
    (is (= 2 @n))))

(deftest sleep-time-grows-to-the-maximum
  (is (= [0 10 20 25 25] (map #(zk-plan.core/calc-sleep-time {:increase-sleep-time 10 :max-sleep-time 25} %) (range 5)))))
